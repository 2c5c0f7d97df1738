/*
 * Keeps the selected StudyCourseInfo in LiveData for observers; setCourseData uses
 * LiveData.setValue, so it must be called on the main thread.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import yc.com.plan.model.bean.StudyCourseInfo;

public final class CourseViewModel extends ViewModel {

    public MutableLiveData<StudyCourseInfo> courseData = new MutableLiveData<>();

    public final LiveData<StudyCourseInfo> getCourseData() {
        return this.courseData;
    }

    public final void setCourseData(StudyCourseInfo data) {
        this.courseData.setValue(data);
    }
}
