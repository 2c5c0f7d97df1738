/*
 * Abstract binding base whose constructor takes an AppBarLayout, a Toolbar, two images, a
 * RecyclerView and four text views, and passes only the binding component, root and local field
 * count to ViewDataBinding. None of the views is kept in a field, so subclasses that need them
 * must store their own references.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarListBinding extends ViewDataBinding {

    public ToolbarListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
                              int _localFieldCount, @NonNull AppBarLayout appBar,
                              @NonNull ImageView headerIcon,
                              @NonNull ImageView icon,
                              @NonNull RecyclerView recyclerView,
                              @NonNull Toolbar toolbar,
                              @NonNull TextView toolbarTitle,
                              @NonNull TextView txt,
                              @NonNull TextView txt01,
                              @NonNull TextView txtPeople) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
