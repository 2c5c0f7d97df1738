/*
 * Translates Android layout resource ids into binding objects for the data binding runtime. A
 * static SparseIntArray maps each R.layout id to a compact local number from 1 to 76.
 * getDataBinder looks that number up and requires a non-null view tag. It sends numbers 1 to 50 to
 * createBindingInFirstRange and 51 to 100 to createBindingInSecondRange, where a switch checks the
 * tag against "layout/<name>_0" and constructs the matching binding class. The View[] overload
 * serves only the splash layout, getLayoutId turns such a tag back into a resource id by
 * reflection, and collectDependencies hands the runtime one further mapper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.ActivityDynamicModuleBinding;
import app.databinding2.ActivityMoreCourseBinding;
import app.databinding2.AppBarBinding;
import app.databinding2.SectionDetailBinding;
import app.databinding2.AvatarBindingImpl;
import app.databinding2.BannerDetailBindingImpl;
import app.databinding2.BottomTabPagerBindingImpl;
import app.databinding2.CollapsingAppBarBinding;
import app.databinding2.CollapsingBarBindingImpl;
import app.databinding2.CollapsingTabBindingImpl;
import app.databinding2.CollectToolbarBinding;
import app.databinding2.DetailBinding;
import app.databinding2.DynamicItemBindingImpl;
import app.databinding2.EditFormBinding;
import app.databinding2.EditFormBindingImpl;
import app.databinding2.EditFormItemBinding;
import app.databinding2.EditInputBinding;
import app.databinding2.EditProfileBindingImpl;
import app.databinding2.FormScreenBinding;
import app.databinding2.FragmentMessageCommentBinding;
import app.databinding2.FragmentSearchResultBinding;
import app.databinding2.FrameContainerBinding;
import app.databinding2.HomeBindingImpl;
import app.databinding2.FramePagerBinding;
import app.databinding2.ImageRecyclerBinding;
import app.databinding2.ImageTextBinding;
import app.databinding2.ImageTextBinding2;
import app.databinding2.InfoCardBindingImpl;
import app.databinding2.IntegralMainBindingImpl;
import app.databinding2.ItemCardBinding;
import app.databinding2.LoadingListBinding;
import app.databinding2.MainBindingImpl;
import app.databinding2.MessageItemsPanelBinding;
import app.databinding2.MineFragmentBinding2;
import app.databinding2.MineFragmentBindingImpl;
import app.databinding2.MineFragmentBindingImpl2;
import app.databinding2.MineItemBinding;
import app.databinding2.MineItemBindingImpl;
import app.databinding2.NumEditBinding;
import app.databinding2.PagerIndicatorBinding;
import app.databinding2.ProfileBinding;
import app.databinding2.ProgressInfoBindingImpl;
import app.databinding2.ProgressPagerBindingImpl;
import app.databinding2.RecyclerPanelBinding;
import app.databinding2.RecyclerRefreshBinding;
import app.databinding2.RecyclerRefreshPageBinding;
import app.databinding2.RecyclerRefreshPanelBinding;
import app.databinding2.RankBinding;
import app.databinding2.RecyclerTextBinding;
import app.databinding2.RefreshGridBinding;
import app.databinding2.RefreshListBinding2;
import app.databinding2.RefreshListBindingImpl;
import app.databinding2.RefreshListBindingImpl2;
import app.databinding2.ScrollEditBinding;
import app.databinding2.ScrollRefreshBinding;
import app.databinding2.SettingsBindingImpl;
import app.databinding2.SignLightPanelBinding;
import app.databinding2.SingleImageBinding;
import app.databinding2.StatsBindingImpl;
import app.databinding2.StubRefreshListBindingImpl;
import app.databinding2.TabLayoutBinding2;
import app.databinding2.TabLayoutBindingImpl;
import app.databinding2.TabPagerBinding2;
import app.databinding2.TabPagerBindingImpl;
import app.databinding2.TabPagerLayoutBinding;
import app.databinding2.TabPagerLayoutBinding2;
import app.databinding2.TabStubBinding;
import app.databinding2.TextWebBinding;
import app.databinding2.ToolbarListBindingImpl;
import app.databinding2.TripleTextBinding;
import app.databinding2.TripleTextBinding2;
import app.databinding2.TwoTextItemBinding;
import app.databinding2.ViewPagerTabBinding;
import app.databinding2.WebProgressBinding;
import app.databinding2.WebTextListBinding;
import app.databinding2.ZoomImageBinding;
import yc.com.plan.R;

/**
 * Holds no instance state: every method reads only the static layoutIdLookup and its own
 * arguments, so one instance can serve any number of calls in any order. The table is filled
 * during class initialisation, which Java completes before the first method of the class can run.
 */
public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Local layout numbers run from 1 upward with no gaps, in the same order as the puts below. 0
     * is never used because SparseIntArray.get returns 0 for a key it lacks, and getDataBinder and
     * getLayoutId read 0 as not one of these layouts. A new layout needs the next free number, a
     * put, and a case in the helper whose block of 50 contains that number.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;
    private static final int LAYOUT_ACTIVITYACHIEVEMENTINDEXMANAGE = 2;
    private static final int LAYOUT_ACTIVITYAFFICHEDETAIL = 3;
    private static final int LAYOUT_ACTIVITYCHANGNAME = 4;
    private static final int LAYOUT_ACTIVITYCHANGPWD = 5;
    private static final int LAYOUT_ACTIVITYCHANGSIGN = 6;
    private static final int LAYOUT_ACTIVITYCOINRECORD = 7;
    private static final int LAYOUT_ACTIVITYCOLLECT = 8;
    private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 9;
    private static final int LAYOUT_ACTIVITYDEPARTMENTRANK = 10;
    private static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 11;
    private static final int LAYOUT_ACTIVITYDYNAMICMODULE = 12;
    private static final int LAYOUT_ACTIVITYEXAM = 13;
    private static final int LAYOUT_ACTIVITYEXAMRESULTDETAIL = 14;
    private static final int LAYOUT_ACTIVITYEXAMRESULTTWODETAIL = 15;
    private static final int LAYOUT_ACTIVITYEXPERIENCERECORD = 16;
    private static final int LAYOUT_ACTIVITYFINDPASSWORD = 17;
    private static final int LAYOUT_ACTIVITYHISTORYRECORD = 18;
    private static final int LAYOUT_ACTIVITYIMAGEGALLERY = 19;
    private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 20;
    private static final int LAYOUT_ACTIVITYINFORMATIONDETAIL = 21;
    private static final int LAYOUT_ACTIVITYINTEGRALADDSUCCESS = 22;
    private static final int LAYOUT_ACTIVITYINTEGRALDETAIL = 23;
    private static final int LAYOUT_ACTIVITYLOGIN = 24;
    /**
     * Example: activity_main gets 25, so getDataBinder computes (25 - 1) / 50 = 0 and asks
     * createBindingInFirstRange, whose case for 25 accepts only the tag "layout/activity_main_0".
     */
    private static final int LAYOUT_ACTIVITYMAIN = 25;
    private static final int LAYOUT_ACTIVITYMESSAGE = 26;
    private static final int LAYOUT_ACTIVITYMODULEDETAIL = 27;
    private static final int LAYOUT_ACTIVITYMORECOURSE = 28;
    private static final int LAYOUT_ACTIVITYMYDYNAMIC = 29;
    private static final int LAYOUT_ACTIVITYMYMESSAGE = 30;
    private static final int LAYOUT_ACTIVITYOTHERSCOREMANAGE = 31;
    private static final int LAYOUT_ACTIVITYPERSONDYNAMIC = 32;
    private static final int LAYOUT_ACTIVITYPERSONINFO = 33;
    private static final int LAYOUT_ACTIVITYPUBLISHDYNAMIC = 34;
    private static final int LAYOUT_ACTIVITYRANK = 35;
    private static final int LAYOUT_ACTIVITYSEARCH = 36;
    private static final int LAYOUT_ACTIVITYSETING = 37;
    private static final int LAYOUT_ACTIVITYSHOP = 38;
    private static final int LAYOUT_ACTIVITYSHOPDETAIL = 39;
    /**
     * 40 is the one number that both getDataBinder overloads handle: the single-view path wraps
     * its view in an array, and the View[] path passes the array as given.
     */
    private static final int LAYOUT_ACTIVITYSPLASH = 40;
    private static final int LAYOUT_ACTIVITYSTUDYCYCLE = 41;
    private static final int LAYOUT_ACTIVITYSTUDYDETAIL = 42;
    private static final int LAYOUT_ACTIVITYSTUDYPLAN = 43;
    private static final int LAYOUT_ACTIVITYSTUDYPROGRESSDETAIL = 44;
    private static final int LAYOUT_ACTIVITYTALENT = 45;
    private static final int LAYOUT_ACTIVITYUSERLEVEL = 46;
    private static final int LAYOUT_ACTIVITYWEB = 47;
    /**
     * Fragment layouts start at 48, yet the first block covers 1 to 50, so 48, 49 and 50 are built
     * in createBindingInFirstRange and only 51 onward in createBindingInSecondRange. The helper a
     * number lives in follows from its value, not from whether it is an activity or a fragment
     * layout.
     */
    private static final int LAYOUT_FRAGMENTANSWERDETAIL = 48;
    private static final int LAYOUT_FRAGMENTBUYCOURSE = 49;
    private static final int LAYOUT_FRAGMENTCOMMENT = 50;
    /**
     * 51 is the first number for which (n - 1) / 50 gives 1, so this and every later constant
     * belong in the second helper's switch.
     */
    private static final int LAYOUT_FRAGMENTCOMMONVIEW = 51;
    private static final int LAYOUT_FRAGMENTCOMMUNITYMAIN = 52;
    private static final int LAYOUT_FRAGMENTDETAIL = 53;
    private static final int LAYOUT_FRAGMENTDETAILSECTION = 54;
    private static final int LAYOUT_FRAGMENTEXAMGUIDE = 55;
    private static final int LAYOUT_FRAGMENTEXAMSUBMIT = 56;
    private static final int LAYOUT_FRAGMENTEXCHANGEFAIL = 57;
    private static final int LAYOUT_FRAGMENTEXCHANGESUCCESS = 58;
    private static final int LAYOUT_FRAGMENTEXCHANGETINT = 59;
    private static final int LAYOUT_FRAGMENTEXITEXAM = 60;
    private static final int LAYOUT_FRAGMENTHOTMODULE = 61;
    private static final int LAYOUT_FRAGMENTINDEX = 62;
    private static final int LAYOUT_FRAGMENTINTEGRALMAIN = 63;
    private static final int LAYOUT_FRAGMENTMANAGEINTEGRAL = 64;
    private static final int LAYOUT_FRAGMENTMESSAGECOMMENT = 65;
    private static final int LAYOUT_FRAGMENTMINE = 66;
    private static final int LAYOUT_FRAGMENTRANKDETAIL = 67;
    private static final int LAYOUT_FRAGMENTSEARCHHISTORYREC = 68;
    private static final int LAYOUT_FRAGMENTSEARCHRESULT = 69;
    private static final int LAYOUT_FRAGMENTSIGN = 70;
    private static final int LAYOUT_FRAGMENTSTUDYCATEGORY = 71;
    private static final int LAYOUT_FRAGMENTSTUDYCOURSE = 72;
    private static final int LAYOUT_FRAGMENTSTUDYMAIN = 73;
    private static final int LAYOUT_FRAGMENTTALENTCORE = 74;
    private static final int LAYOUT_FRAGMENTTALENTINFO = 75;
    /**
     * 76 is the highest number in use. The second block spans 51 to 100, so 24 more layouts fit
     * before a number would give methodIndex 2, which getDataBinder has no branch for and answers
     * with null.
     */
    private static final int LAYOUT_FRAGMENTUPGRADEAPP = 76;

    /**
     * The capacity of 76 equals the number of puts in the static block, so the array is sized
     * once. Keys are R.layout resource ids and values are the local numbers above; only
     * getDataBinder and getLayoutId query it, and the helpers receive the already translated
     * number.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(76);

    static {
        // Runs once when the class is initialised. SparseIntArray keeps its keys sorted and finds
        // them by binary search, so the order of these puts does not affect lookup, and a second
        // put with the same key would replace the earlier value.
        layoutIdLookup.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        layoutIdLookup.put(R.layout.activity_achievement_index_manage, LAYOUT_ACTIVITYACHIEVEMENTINDEXMANAGE);
        layoutIdLookup.put(R.layout.activity_affiche_detail, LAYOUT_ACTIVITYAFFICHEDETAIL);
        layoutIdLookup.put(R.layout.activity_chang_name, LAYOUT_ACTIVITYCHANGNAME);
        layoutIdLookup.put(R.layout.activity_chang_pwd, LAYOUT_ACTIVITYCHANGPWD);
        layoutIdLookup.put(R.layout.activity_chang_sign, LAYOUT_ACTIVITYCHANGSIGN);
        layoutIdLookup.put(R.layout.activity_coin_record, LAYOUT_ACTIVITYCOINRECORD);
        layoutIdLookup.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
        layoutIdLookup.put(R.layout.activity_comment_detail, LAYOUT_ACTIVITYCOMMENTDETAIL);
        layoutIdLookup.put(R.layout.activity_department_rank, LAYOUT_ACTIVITYDEPARTMENTRANK);
        layoutIdLookup.put(R.layout.activity_dynamic_detail, LAYOUT_ACTIVITYDYNAMICDETAIL);
        layoutIdLookup.put(R.layout.activity_dynamic_module, LAYOUT_ACTIVITYDYNAMICMODULE);
        layoutIdLookup.put(R.layout.activity_exam, LAYOUT_ACTIVITYEXAM);
        layoutIdLookup.put(R.layout.activity_exam_result_detail, LAYOUT_ACTIVITYEXAMRESULTDETAIL);
        layoutIdLookup.put(R.layout.activity_exam_result_two_detail, LAYOUT_ACTIVITYEXAMRESULTTWODETAIL);
        layoutIdLookup.put(R.layout.activity_experience_record, LAYOUT_ACTIVITYEXPERIENCERECORD);
        layoutIdLookup.put(R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
        layoutIdLookup.put(R.layout.activity_history_record, LAYOUT_ACTIVITYHISTORYRECORD);
        layoutIdLookup.put(R.layout.activity_image_gallery, LAYOUT_ACTIVITYIMAGEGALLERY);
        layoutIdLookup.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
        layoutIdLookup.put(R.layout.activity_information_detail, LAYOUT_ACTIVITYINFORMATIONDETAIL);
        layoutIdLookup.put(R.layout.activity_integral_add_success, LAYOUT_ACTIVITYINTEGRALADDSUCCESS);
        layoutIdLookup.put(R.layout.activity_integral_detail, LAYOUT_ACTIVITYINTEGRALDETAIL);
        layoutIdLookup.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        layoutIdLookup.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIdLookup.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
        layoutIdLookup.put(R.layout.activity_module_detail, LAYOUT_ACTIVITYMODULEDETAIL);
        layoutIdLookup.put(R.layout.activity_more_course, LAYOUT_ACTIVITYMORECOURSE);
        layoutIdLookup.put(R.layout.activity_my_dynamic, LAYOUT_ACTIVITYMYDYNAMIC);
        layoutIdLookup.put(R.layout.activity_my_message, LAYOUT_ACTIVITYMYMESSAGE);
        layoutIdLookup.put(R.layout.activity_other_score_manage, LAYOUT_ACTIVITYOTHERSCOREMANAGE);
        layoutIdLookup.put(R.layout.activity_person_dynamic, LAYOUT_ACTIVITYPERSONDYNAMIC);
        layoutIdLookup.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
        layoutIdLookup.put(R.layout.activity_publish_dynamic, LAYOUT_ACTIVITYPUBLISHDYNAMIC);
        layoutIdLookup.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
        layoutIdLookup.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        layoutIdLookup.put(R.layout.activity_seting, LAYOUT_ACTIVITYSETING);
        layoutIdLookup.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
        layoutIdLookup.put(R.layout.activity_shop_detail, LAYOUT_ACTIVITYSHOPDETAIL);
        // activity_splash maps to 40, the only number the View[] overload's switch tests.
        layoutIdLookup.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIdLookup.put(R.layout.activity_study_cycle, LAYOUT_ACTIVITYSTUDYCYCLE);
        layoutIdLookup.put(R.layout.activity_study_detail, LAYOUT_ACTIVITYSTUDYDETAIL);
        layoutIdLookup.put(R.layout.activity_study_plan, LAYOUT_ACTIVITYSTUDYPLAN);
        layoutIdLookup.put(R.layout.activity_study_progress_detail, LAYOUT_ACTIVITYSTUDYPROGRESSDETAIL);
        layoutIdLookup.put(R.layout.activity_talent, LAYOUT_ACTIVITYTALENT);
        layoutIdLookup.put(R.layout.activity_user_level, LAYOUT_ACTIVITYUSERLEVEL);
        layoutIdLookup.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        // fragment_answer_detail gets 48: (48 - 1) / 50 = 0, so it is built in the first helper
        // despite being a fragment layout.
        layoutIdLookup.put(R.layout.fragment_answer_detail, LAYOUT_FRAGMENTANSWERDETAIL);
        layoutIdLookup.put(R.layout.fragment_buy_course, LAYOUT_FRAGMENTBUYCOURSE);
        layoutIdLookup.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
        layoutIdLookup.put(R.layout.fragment_common_view, LAYOUT_FRAGMENTCOMMONVIEW);
        layoutIdLookup.put(R.layout.fragment_community_main, LAYOUT_FRAGMENTCOMMUNITYMAIN);
        layoutIdLookup.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
        layoutIdLookup.put(R.layout.fragment_detail_section, LAYOUT_FRAGMENTDETAILSECTION);
        layoutIdLookup.put(R.layout.fragment_exam_guide, LAYOUT_FRAGMENTEXAMGUIDE);
        layoutIdLookup.put(R.layout.fragment_exam_submit, LAYOUT_FRAGMENTEXAMSUBMIT);
        layoutIdLookup.put(R.layout.fragment_exchange_fail, LAYOUT_FRAGMENTEXCHANGEFAIL);
        layoutIdLookup.put(R.layout.fragment_exchange_success, LAYOUT_FRAGMENTEXCHANGESUCCESS);
        layoutIdLookup.put(R.layout.fragment_exchange_tint, LAYOUT_FRAGMENTEXCHANGETINT);
        layoutIdLookup.put(R.layout.fragment_exit_exam, LAYOUT_FRAGMENTEXITEXAM);
        layoutIdLookup.put(R.layout.fragment_hot_module, LAYOUT_FRAGMENTHOTMODULE);
        // fragment_index gets 62: (62 - 1) / 50 = 1, so it is built in the second helper.
        layoutIdLookup.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
        layoutIdLookup.put(R.layout.fragment_integral_main, LAYOUT_FRAGMENTINTEGRALMAIN);
        layoutIdLookup.put(R.layout.fragment_manage_integral, LAYOUT_FRAGMENTMANAGEINTEGRAL);
        layoutIdLookup.put(R.layout.fragment_message_comment, LAYOUT_FRAGMENTMESSAGECOMMENT);
        layoutIdLookup.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        layoutIdLookup.put(R.layout.fragment_rank_detail, LAYOUT_FRAGMENTRANKDETAIL);
        layoutIdLookup.put(R.layout.fragment_search_history_rec, LAYOUT_FRAGMENTSEARCHHISTORYREC);
        layoutIdLookup.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
        layoutIdLookup.put(R.layout.fragment_sign, LAYOUT_FRAGMENTSIGN);
        layoutIdLookup.put(R.layout.fragment_study_category, LAYOUT_FRAGMENTSTUDYCATEGORY);
        layoutIdLookup.put(R.layout.fragment_study_course, LAYOUT_FRAGMENTSTUDYCOURSE);
        layoutIdLookup.put(R.layout.fragment_study_main, LAYOUT_FRAGMENTSTUDYMAIN);
        layoutIdLookup.put(R.layout.fragment_talent_core, LAYOUT_FRAGMENTTALENTCORE);
        layoutIdLookup.put(R.layout.fragment_talent_info, LAYOUT_FRAGMENTTALENTINFO);
        // Last entry, 76. A constant with no put here could never come back from
        // layoutIdLookup.get, so its case would be unreachable through getDataBinder.
        layoutIdLookup.put(R.layout.fragment_upgrade_app, LAYOUT_FRAGMENTUPGRADEAPP);
    }

    /**
     * Gives the runtime the other mappers it may also query. The list holds exactly one, the
     * mapper from the library's baseAdapters package, and a new list and mapper are built on each
     * call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the one mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Created fresh here rather than kept in a field, so each caller owns the instance it
        // receives.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Entry point for a single view: resolves layoutId through the lookup, insists on a tag, then
     * chooses the helper for the number's block. An unmapped layoutId gives null rather than an
     * exception, while a mapped layout with a missing or wrong tag throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // get returns 0 for an id that was never put, such as a layout this mapper does not list,
        // and the test below treats 0 as unknown.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of these 76, so views of
            // other layouts are never required to carry one.
            Object tag = view.getTag();
            // A missing tag raises a plain RuntimeException here, while a present but non-matching
            // tag raises IllegalArgumentException inside the helpers. Code that catches only
            // IllegalArgumentException therefore misses this case.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in blocks of 50, one helper method per block
            int methodIndex = (localizedLayoutId - 1) / 50;
            // Worked numbers: n = 1 gives 0 / 50 = 0; n = 50 gives 49 / 50 = 0; n = 51 gives 50 /
            // 50 = 1; n = 76 gives 75 / 50 = 1. Integer division truncates, and the minus one
            // keeps 50 in the first block.
            if(methodIndex == 0) {
                return createBindingInFirstRange(mapper, view, localizedLayoutId, tag);
            }
            // Only blocks 0 and 1 have a branch. Any number from 101 up would skip both and fall
            // through to the null below.
            if(methodIndex == 1) {
                return createBindingInSecondRange(mapper, view, localizedLayoutId, tag);
            }
        }
        // Reached for an unmapped layoutId. A mapped one returns from a helper above or throws
        // there, so null here never means a wrong tag.
        return null;
    }

    /**
     * Array form, for a binding built from several views. Only the splash layout is handled here:
     * any other mapped layout falls out of the switch and yields null, as does an unmapped id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // Checked before views[0] is read, so a null or empty array returns null instead of
        // throwing.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the remaining elements go to the binding
            // constructor unchecked.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // One case only: 40 is the single number whose binding class, AvatarBindingImpl, is
            // constructed from a View array.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYSPLASH: {
                    // Same tag rule as the single-view helpers. A present but different tag throws
                    // rather than returning null.
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new AvatarBindingImpl(mapper, views);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
            }
        }
        // Null covers an unmapped id and any mapped id other than 40; empty input already returned
        // above.
        return null;
    }

    /**
     * The layout id of a binding tag "layout/<name>_0", for the layouts of this mapper; 0 for others.
     */
    @Override
    public int getLayoutId(String tag) {
        // Rejects anything outside the "layout/<name>_0" shape before any reflection. Since "/"
        // differs from both "_" and "0", the prefix and suffix cannot overlap, so a passing tag
        // has at least 9 characters and the substring below always has a valid range, at worst an
        // empty one.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // 7 is the length of "layout/" and 2 the length of "_0". For "layout/activity_main_0"
            // (22 characters), substring(7, 20) yields "activity_main", whose static field in
            // R.layout holds the resource id; getInt(null) can read it because the field is
            // static.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // R.layout can hold ids this lookup has no entry for. The id is therefore returned
            // only if the lookup has a number for it, and otherwise 0, the same answer as for a
            // malformed tag.
            return layoutIdLookup.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /**
     * The bindings take their variables through typed setters; no BR id has a name here.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Any localId, known or not, gives null, so a caller can never obtain a name from this
        // mapper.
        return null;
    }

    /**
     * Builds the binding for numbers 1 to 50: all activity layouts plus the first three fragment
     * layouts. Each case accepts only the tag "layout/<layout name>_0" for its own layout and
     * passes mapper and view to the binding constructor; any other tag throws
     * IllegalArgumentException naming the layout and the received tag. The method is public, so it
     * can be called with a number outside its block, in which case no case matches and it returns
     * null.
     */
    public final ViewDataBinding createBindingInFirstRange(DataBindingComponent mapper, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYABOUT: {
                // equals is called on the string constant, not on the tag, so a null tag just
                // fails the match and a tag that is not a String never matches. Both end in the
                // exception below rather than a NullPointerException.
                if ("layout/activity_about_0".equals(tag)) {
                    return new MineFragmentBinding2(mapper, view);
                }
                // The message contains the tag exactly as received; string concatenation renders a
                // null as "null".
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYACHIEVEMENTINDEXMANAGE: {
                if ("layout/activity_achievement_index_manage_0".equals(tag)) {
                    return new DetailBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_achievement_index_manage is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAFFICHEDETAIL: {
                if ("layout/activity_affiche_detail_0".equals(tag)) {
                    return new TextWebBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_affiche_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHANGNAME: {
                if ("layout/activity_chang_name_0".equals(tag)) {
                    return new EditInputBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_chang_name is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHANGPWD: {
                if ("layout/activity_chang_pwd_0".equals(tag)) {
                    return new EditFormItemBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_chang_pwd is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHANGSIGN: {
                if ("layout/activity_chang_sign_0".equals(tag)) {
                    return new NumEditBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_chang_sign is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOINRECORD: {
                if ("layout/activity_coin_record_0".equals(tag)) {
                    return new RecyclerRefreshBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_coin_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOLLECT: {
                if ("layout/activity_collect_0".equals(tag)) {
                    return new TabPagerBinding2(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMMENTDETAIL: {
                if ("layout/activity_comment_detail_0".equals(tag)) {
                    return new RefreshListBinding2(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDEPARTMENTRANK: {
                if ("layout/activity_department_rank_0".equals(tag)) {
                    // Each case either returns or throws and none falls through, so a tag can
                    // never reach another layout's constructor.
                    return new MineFragmentBindingImpl2(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_department_rank is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDYNAMICDETAIL: {
                if ("layout/activity_dynamic_detail_0".equals(tag)) {
                    return new CollapsingBarBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDYNAMICMODULE: {
                if ("layout/activity_dynamic_module_0".equals(tag)) {
                    return new ActivityDynamicModuleBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_dynamic_module is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEXAM: {
                if ("layout/activity_exam_0".equals(tag)) {
                    return new ProgressPagerBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_exam is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEXAMRESULTDETAIL: {
                if ("layout/activity_exam_result_detail_0".equals(tag)) {
                    return new TabLayoutBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_exam_result_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEXAMRESULTTWODETAIL: {
                if ("layout/activity_exam_result_two_detail_0".equals(tag)) {
                    return new ProfileBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_exam_result_two_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEXPERIENCERECORD: {
                if ("layout/activity_experience_record_0".equals(tag)) {
                    return new ViewPagerTabBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_experience_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFINDPASSWORD: {
                if ("layout/activity_find_password_0".equals(tag)) {
                    return new EditFormBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHISTORYRECORD: {
                if ("layout/activity_history_record_0".equals(tag)) {
                    return new FrameContainerBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_history_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYIMAGEGALLERY: {
                if ("layout/activity_image_gallery_0".equals(tag)) {
                    return new PagerIndicatorBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_gallery is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
                if ("layout/activity_image_preview_0".equals(tag)) {
                    return new ZoomImageBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINFORMATIONDETAIL: {
                if ("layout/activity_information_detail_0".equals(tag)) {
                    return new WebTextListBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_information_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINTEGRALADDSUCCESS: {
                if ("layout/activity_integral_add_success_0".equals(tag)) {
                    return new ImageTextBinding2(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral_add_success is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINTEGRALDETAIL: {
                if ("layout/activity_integral_detail_0".equals(tag)) {
                    return new RefreshListBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new EditProfileBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // The case that 25 from the activity_main example reaches.
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new BottomTabPagerBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGE: {
                if ("layout/activity_message_0".equals(tag)) {
                    return new TabPagerBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMODULEDETAIL: {
                if ("layout/activity_module_detail_0".equals(tag)) {
                    return new MainBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_module_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMORECOURSE: {
                if ("layout/activity_more_course_0".equals(tag)) {
                    return new ActivityMoreCourseBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_more_course is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYDYNAMIC: {
                if ("layout/activity_my_dynamic_0".equals(tag)) {
                    return new RecyclerRefreshPageBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_dynamic is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYMESSAGE: {
                if ("layout/activity_my_message_0".equals(tag)) {
                    return new MessageItemsPanelBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYOTHERSCOREMANAGE: {
                if ("layout/activity_other_score_manage_0".equals(tag)) {
                    return new FormScreenBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_other_score_manage is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPERSONDYNAMIC: {
                if ("layout/activity_person_dynamic_0".equals(tag)) {
                    return new ImageRecyclerBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_person_dynamic is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPERSONINFO: {
                if ("layout/activity_person_info_0".equals(tag)) {
                    return new MineItemBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPUBLISHDYNAMIC: {
                if ("layout/activity_publish_dynamic_0".equals(tag)) {
                    return new ScrollEditBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_publish_dynamic is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRANK: {
                if ("layout/activity_rank_0".equals(tag)) {
                    return new TabLayoutBinding2(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSEARCH: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new EditFormBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETING: {
                if ("layout/activity_seting_0".equals(tag)) {
                    return new MineItemBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_seting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHOP: {
                if ("layout/activity_shop_0".equals(tag)) {
                    return new ToolbarListBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHOPDETAIL: {
                if ("layout/activity_shop_detail_0".equals(tag)) {
                    return new BannerDetailBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
            }
            // The splash binding is built from a View array, so the single view is wrapped in a
            // one-element array. This gives the same constructor call the View[] overload makes
            // when handed that view alone.
            case  LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new AvatarBindingImpl(mapper, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTUDYCYCLE: {
                if ("layout/activity_study_cycle_0".equals(tag)) {
                    return new AppBarBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_study_cycle is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTUDYDETAIL: {
                if ("layout/activity_study_detail_0".equals(tag)) {
                    return new SectionDetailBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_study_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTUDYPLAN: {
                if ("layout/activity_study_plan_0".equals(tag)) {
                    return new RecyclerRefreshPanelBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_study_plan is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTUDYPROGRESSDETAIL: {
                if ("layout/activity_study_progress_detail_0".equals(tag)) {
                    return new CollectToolbarBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_study_progress_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTALENT: {
                if ("layout/activity_talent_0".equals(tag)) {
                    return new TabPagerLayoutBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_talent is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUSERLEVEL: {
                if ("layout/activity_user_level_0".equals(tag)) {
                    return new CollapsingAppBarBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_level is invalid. Received: " + tag);
            }
            // 47, the last activity layout. The fragment layouts that follow in this switch are
            // still first-block numbers.
            case  LAYOUT_ACTIVITYWEB: {
                if ("layout/activity_web_0".equals(tag)) {
                    return new WebProgressBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            // 48, the first fragment layout, is here because (48 - 1) / 50 = 0.
            case  LAYOUT_FRAGMENTANSWERDETAIL: {
                if ("layout/fragment_answer_detail_0".equals(tag)) {
                    return new FramePagerBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_answer_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBUYCOURSE: {
                if ("layout/fragment_buy_course_0".equals(tag)) {
                    return new StatsBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_buy_course is invalid. Received: " + tag);
            }
            // 50 is the last number getDataBinder sends to this helper; 51 goes to
            // createBindingInSecondRange.
            case  LAYOUT_FRAGMENTCOMMENT: {
                if ("layout/fragment_comment_0".equals(tag)) {
                    return new RefreshListBindingImpl2(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
            }
        }
        // Reached only for a number without a case here. getDataBinder never passes one, because
        // it sends only 1 to 50 to this helper and each of those has a case.
        return null;
    }

    /**
     * Builds the binding for numbers 51 to 76, all fragment layouts, by the same tag rule and
     * exception as createBindingInFirstRange. A layout added with a number from 77 to 100 would
     * also be sent here, so its case must go into this switch or the call returns null.
     */
    public final ViewDataBinding createBindingInSecondRange(DataBindingComponent mapper, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Lowest number sent here: (51 - 1) / 50 = 1.
            case  LAYOUT_FRAGMENTCOMMONVIEW: {
                if ("layout/fragment_common_view_0".equals(tag)) {
                    return new StubRefreshListBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_common_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOMMUNITYMAIN: {
                if ("layout/fragment_community_main_0".equals(tag)) {
                    return new CollapsingTabBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_community_main is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDETAIL: {
                if ("layout/fragment_detail_0".equals(tag)) {
                    return new DynamicItemBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDETAILSECTION: {
                if ("layout/fragment_detail_section_0".equals(tag)) {
                    return new LoadingListBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_detail_section is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEXAMGUIDE: {
                if ("layout/fragment_exam_guide_0".equals(tag)) {
                    return new SingleImageBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exam_guide is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEXAMSUBMIT: {
                if ("layout/fragment_exam_submit_0".equals(tag)) {
                    return new ItemCardBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exam_submit is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEXCHANGEFAIL: {
                if ("layout/fragment_exchange_fail_0".equals(tag)) {
                    return new TwoTextItemBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exchange_fail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEXCHANGESUCCESS: {
                if ("layout/fragment_exchange_success_0".equals(tag)) {
                    return new ImageTextBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exchange_success is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEXCHANGETINT: {
                if ("layout/fragment_exchange_tint_0".equals(tag)) {
                    return new TripleTextBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exchange_tint is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEXITEXAM: {
                if ("layout/fragment_exit_exam_0".equals(tag)) {
                    return new TripleTextBinding2(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exit_exam is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOTMODULE: {
                if ("layout/fragment_hot_module_0".equals(tag)) {
                    return new RecyclerTextBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hot_module is invalid. Received: " + tag);
            }
            // 62, the fragment_index example: sent here because (62 - 1) / 50 = 1, then accepted
            // only with the tag "layout/fragment_index_0".
            case  LAYOUT_FRAGMENTINDEX: {
                if ("layout/fragment_index_0".equals(tag)) {
                    return new HomeBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINTEGRALMAIN: {
                if ("layout/fragment_integral_main_0".equals(tag)) {
                    return new IntegralMainBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_integral_main is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMANAGEINTEGRAL: {
                if ("layout/fragment_manage_integral_0".equals(tag)) {
                    return new InfoCardBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_integral is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMESSAGECOMMENT: {
                if ("layout/fragment_message_comment_0".equals(tag)) {
                    return new FragmentMessageCommentBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMINE: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new MineFragmentBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRANKDETAIL: {
                if ("layout/fragment_rank_detail_0".equals(tag)) {
                    return new RankBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rank_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSEARCHHISTORYREC: {
                if ("layout/fragment_search_history_rec_0".equals(tag)) {
                    return new RecyclerPanelBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_history_rec is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSEARCHRESULT: {
                if ("layout/fragment_search_result_0".equals(tag)) {
                    return new FragmentSearchResultBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSIGN: {
                if ("layout/fragment_sign_0".equals(tag)) {
                    return new SignLightPanelBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sign is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTUDYCATEGORY: {
                if ("layout/fragment_study_category_0".equals(tag)) {
                    return new TabStubBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_study_category is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTUDYCOURSE: {
                if ("layout/fragment_study_course_0".equals(tag)) {
                    return new ScrollRefreshBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_study_course is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTUDYMAIN: {
                if ("layout/fragment_study_main_0".equals(tag)) {
                    return new TabPagerLayoutBinding2(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_study_main is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTALENTCORE: {
                if ("layout/fragment_talent_core_0".equals(tag)) {
                    return new RefreshGridBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_talent_core is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTALENTINFO: {
                if ("layout/fragment_talent_info_0".equals(tag)) {
                    return new SettingsBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_talent_info is invalid. Received: " + tag);
            }
            // 76, the highest number in use: (76 - 1) / 50 = 1.
            case  LAYOUT_FRAGMENTUPGRADEAPP: {
                if ("layout/fragment_upgrade_app_0".equals(tag)) {
                    return new ProgressInfoBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_upgrade_app is invalid. Received: " + tag);
            }
        }
        // Reached only for a number without a case here. Through getDataBinder that cannot happen
        // today, since the lookup holds only 1 to 76 and 51 to 76 all have cases; a direct call
        // with another number gets null, not an exception.
        return null;
    }
}
