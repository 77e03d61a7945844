/*
 * Robolectric tests that drive the multi-gym admin screens for diets, exercises and their
 * categories, measurements, the home slider and enquiry types against the server reached through
 * Desk, all under the session of gym GYM2 that is opened before each test. Add tests fill fields
 * by view id, press submit, then poll a listing endpoint until the new record appears and reopen
 * the list screen to find it. Validation tests press submit on an incomplete form and wait for the
 * expected message on screen, in a snackbar or in a toast. Assignment tests first create a member
 * through Desk.member, open the add sheet with the screen's add button and pick spinner entries
 * through choose, which waits for the adapter to fill.
 */
package com.talvaza.ggmsmultigym.amodule.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.talvaza.ggms.R;
import com.talvaza.ggms.Screens;
import com.talvaza.ggms.amodule.application.Desk;

import org.json.JSONArray;
import com.talvaza.ggmsmultigym.amodule.application.cylero.activity.AddCyleRo;
import com.talvaza.ggmsmultigym.amodule.application.cylero.activity.ManageCyleRo;
import com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity.AddDiet;
import com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity.AssignDiet;
import com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity.ManageDiet;
import com.talvaza.ggmsmultigym.amodule.application.exercise.activity.AddExcersice;
import com.talvaza.ggmsmultigym.amodule.application.exercise.activity.AssignExcersice;
import com.talvaza.ggmsmultigym.amodule.application.exercise.activity.ManageExcersice;
import com.talvaza.ggmsmultigym.amodule.application.exercisecat.activity.AddExerciseCat;
import com.talvaza.ggmsmultigym.amodule.application.exercisecat.activity.ManageExerciseCat;
import com.talvaza.ggmsmultigym.amodule.application.homeslider.activity.AAddSlider;
import com.talvaza.ggmsmultigym.amodule.application.homeslider.activity.AManageSlider;
import com.talvaza.ggmsmultigym.amodule.application.measurement.activity.AddMeasurement;
import com.talvaza.ggmsmultigym.amodule.application.measurement.activity.ManageMeasurement;
import com.talvaza.ggmsmultigym.amodule.application.measurement.activity.ViewMeasurement;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Multi-gym admin: diets, exercises, measurements, home slider, enquiry types (CyleRo), in the session's branch. */
@RunWith(RobolectricTestRunner.class)
public class MultiDietsExercisesMeasurementsTest {
    /**
     * Gym id used for the session and for every server call in this class.
     */
    static final String GYM = "GYM2";
    /**
     * Up to six digits of nanoTime: a clock ending in 123456789 gives "MW456789". JUnit builds a
     * new instance for each test, so each test gets its own tag and cannot match records left by
     * earlier tests or runs.
     */
    private final String tag = "MW" + System.nanoTime() % 1000000;

    /**
     * Runs before each test so every screen starts in GYM's session.
     */
    @Before
    public void login() throws Exception {
        Desk.session(GYM);
    }

    /** The branch that the session works in. */
    static String org() throws Exception {
        // Id of the first organisation that view_org.php lists for the gym. It is fetched fresh on
        // every call, so each use costs one server request.
        return new JSONArray(Desk.call("view_org.php", "gymid", GYM)).getJSONObject(0).getString("id");
    }

    /**
     * The cast to TextView covers EditText fields and also the plain date field tv_Date that a
     * measurement test clears. A missing id fails with a NullPointerException.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Polls the endpoint's listing for GYM for up to 10 s until Desk.find locates a record whose
     * field holds the value. A failing call counts as not yet stored, so errors keep the poll
     * going instead of failing the test at once.
     */
    static boolean stored(String endpoint, String field, String value) {
        return Screens.idleUntil(() -> {
            try {
                return Desk.find(Desk.call(endpoint, "gymid", GYM), field, value) != null;
            } catch (Exception e) {
                return false;
            }
        }, 10000);
    }

    static boolean shows(Activity a, String text) {
        // Same 10 s polling, applied to the texts that Desk.shows finds on the activity.
        return Screens.idleUntil(() -> Desk.shows(a, text), 10000);
    }

    /** Waits until the screen's bar message reads the text. */
    static boolean snack(Activity a, String text) {
        return Screens.idleUntil(() -> {
            // The snackbar view may not exist yet, so a null result counts as not shown.
            TextView bar = a.findViewById(R.id.snackbar_text);
            return bar != null && bar.getText().toString().equals(text);
        }, 10000);
    }

    /** Waits for the spinner to list an entry holding the text, and selects it. */
    static void choose(Spinner s, String text) {
        // A one-element array, because the lambda cannot assign to a local variable.
        int[] at = {-1};
        Screens.idleUntil(() -> {
            // Each poll rescans the whole adapter. A null adapter skips the loop, and a later
            // match overwrites an earlier one, so the last entry containing the text wins.
            for (int i = 0; s.getAdapter() != null && i < s.getAdapter().getCount(); i++) {
                if (String.valueOf(s.getAdapter().getItem(i)).contains(text)) at[0] = i;
            }
            return at[0] >= 0;
        }, 10000);
        // Fails with the missing text named if no entry ever matched within 10 s.
        assertTrue("spinner lists " + text, at[0] >= 0);
        s.setSelection(at[0]);
        // Idles briefly so the screen's selection handling runs before the caller presses submit.
        Screens.idle(100);
    }

    /** Opens the screen's add sheet (its add button) and returns the sheet. */
    static Dialog addSheet(Activity a) {
        // Clicking the add button is expected to show a dialog. getLatestDialog returns whatever
        // dialog was shown last, so if the click shows none the caller gets an earlier dialog or
        // null.
        a.findViewById(R.id.fabadd).performClick();
        Screens.idle(100);
        return ShadowDialog.getLatestDialog();
    }

    // ---------------------------------------------------------------- diets

    @Test
    public void dietAddedListedAndAssigned() throws Exception {
        // The diet gets one food row: quantity 2 of Oats.
        String diet = "Diet " + tag;
        AddDiet add = Screens.start(AddDiet.class, new Intent());
        type(add, R.id.et_dietcat, diet);
        type(add, R.id.et_qty1, "2");
        type(add, R.id.et_food1, "Oats");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(stored("view_diet.php", "diet_name", diet));
        // A freshly started ManageDiet must list the new diet, not just the server.
        assertTrue(shows(Screens.start(ManageDiet.class, new Intent()), diet));

        // The member is created on the server first so that the assign sheet's member spinner can
        // list it. The returned id is what the assignment record is matched by.
        String member = Desk.member(GYM, org(), "Dieter " + tag, "100", "0", "");
        AssignDiet assign = Screens.start(AssignDiet.class, new Intent());
        Dialog sheet = addSheet(assign);
        choose(sheet.findViewById(R.id.sp_uName), "Dieter " + tag);
        // The diet spinner lists entries by name, so the tagged diet name selects the diet added
        // above.
        choose(sheet.findViewById(R.id.sp_ucatName), diet);
        sheet.findViewById(R.id.button_submit).performClick();
        // The assignment is looked up by member_id, because only the member id identifies this
        // test's record.
        assertTrue(stored("view_assigndiet.php", "member_id", member));
        assertTrue(shows(assign, "Dieter " + tag));
    }

    @Test
    public void dietEditedFromTheListKeepsItsBranch() throws Exception {
        String diet = "Edited " + tag;
        // The diet is created straight on the server with this branch's org_id, so the edit below
        // can be checked against it.
        Desk.call("add_diet.php", "gymid", GYM, "org_id", org(), "diet_name", diet, "time", "08:00", "qty", "3", "food", "Eggs");
        ManageDiet list = Screens.start(ManageDiet.class, new Intent());
        Desk.rowOf(list, R.id.rv_manadeDiet, diet).findViewById(R.id.iv_edit).performClick();
        // Screens.next returns the activity that the edit button started within 5 s. The cast
        // fails the test if a different screen opened.
        AddDiet edit = (AddDiet) Screens.next(list, 5000);
        type(edit, R.id.et_qty1, "4");
        edit.findViewById(R.id.btn_submit).performClick();
        // A successful save moves on to ManageDiet.
        assertTrue(Screens.next(edit, 10000) instanceof ManageDiet);
        // This read runs once with no polling, because the return to ManageDiet above comes after
        // the save.
        org.json.JSONObject saved = Desk.find(Desk.call("view_diet.php", "gymid", GYM), "diet_name", diet);
        assertEquals("4", saved.getString("qty"));
        // The edited diet must still carry the branch that it was created with.
        assertEquals(org(), saved.getString("org_id"));
    }

    @Test
    public void dietNeedsItsName() {
        AddDiet add = Screens.start(AddDiet.class, new Intent());
        add.findViewById(R.id.btn_submit).performClick();
        // Submitting the empty form must show the missing-name message on the screen.
        assertTrue(shows(add, "Insert diet name"));
    }

    @Test
    public void dietAssignmentNeedsAMember() {
        AssignDiet assign = Screens.start(AssignDiet.class, new Intent());
        Dialog sheet = addSheet(assign);
        // "Select Member" is the spinner's placeholder entry, so no real member is picked.
        choose(sheet.findViewById(R.id.sp_uName), "Select Member");
        sheet.findViewById(R.id.button_submit).performClick();
        assertTrue(Desk.toasted("Member name"));
    }

    @Test
    public void dietAssignmentNeedsADiet() throws Exception {
        // A member with the tag is created so the member spinner has a real entry to pick, leaving
        // only the diet missing.
        Desk.member(GYM, org(), "Undieted " + tag, "100", "0", "");
        AssignDiet assign = Screens.start(AssignDiet.class, new Intent());
        Dialog sheet = addSheet(assign);
        choose(sheet.findViewById(R.id.sp_uName), "Undieted " + tag);
        // Picks the placeholder entry of the diet spinner.
        choose(sheet.findViewById(R.id.sp_ucatName), "Select Diet Category");
        sheet.findViewById(R.id.button_submit).performClick();
        assertTrue(Desk.toasted("Insert diet name"));
    }

    // ---------------------------------------------------------------- exercises

    @Test
    public void exerciseCategoryAddedAndListed() {
        String cat = "Legs " + tag;
        AddExerciseCat add = Screens.start(AddExerciseCat.class, new Intent());
        type(add, R.id.et_ixvetia, cat);
        add.findViewById(R.id.btn_submit).performClick();
        // Categories are listed by view_exetcat.php under the workout_cat field.
        assertTrue(stored("view_exetcat.php", "workout_cat", cat));
        assertTrue(shows(Screens.start(ManageExerciseCat.class, new Intent()), cat));
    }

    @Test
    public void exerciseCategoryNeedsItsName() {
        AddExerciseCat add = Screens.start(AddExerciseCat.class, new Intent());
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(shows(add, "Please insert category name"));
    }

    @Test
    public void exerciseAddedListedAndAssigned() throws Exception {
        String cat = "Core " + tag;
        // The category is created on the server with no org_id, unlike the edit test below.
        Desk.call("add_exe_cat.php", "gymid", GYM, "workout_cat", cat);
        AddExcersice add = Screens.start(AddExcersice.class, new Intent());
        choose(add.findViewById(R.id.sp_ucatName), cat);
        type(add, R.id.et_workout, "Plank " + tag);
        add.findViewById(R.id.btn_submit).performClick();
        // The listing's workout_namee field is compared with the category name, so this waits for
        // a plan stored under the category.
        assertTrue(stored("view_exerciseplan.php", "workout_namee", cat));
        assertTrue(shows(Screens.start(ManageExcersice.class, new Intent()), cat));

        String member = Desk.member(GYM, org(), "Lifter " + tag, "100", "0", "");
        AssignExcersice assign = Screens.start(AssignExcersice.class, new Intent());
        Dialog sheet = addSheet(assign);
        choose(sheet.findViewById(R.id.sp_uName), "Lifter " + tag);
        choose(sheet.findViewById(R.id.sp_ucatName), cat);
        sheet.findViewById(R.id.button_submit).performClick();
        // The assignment is first polled by its category name. The member check below runs once,
        // after that poll has seen the record.
        assertTrue(stored("view_aexeplan.php", "category_name", cat));
        assertNotNull(Desk.find(Desk.call("view_aexeplan.php", "gymid", GYM), "member_id", member));
    }

    @Test
    public void exerciseEditedInItsCategoryAndDeleted() throws Exception {
        String cat = "Pull " + tag;
        // add_exe_cat.php answers with the new category's id, and the exercise below stores that
        // id in workout_name.
        String catId = new org.json.JSONObject(Desk.call("add_exe_cat.php", "gymid", GYM, "org_id", org(), "workout_cat", cat)).getString("id");
        Desk.call("add_exercise.php", "gymid", GYM, "org_id", org(), "workout_name", catId, "workout", "Deadlift 5x5 " + tag);
        ManageExcersice list = Screens.start(ManageExcersice.class, new Intent());
        Desk.rowOf(list, R.id.rv_manadeexcer, "Deadlift 5x5 " + tag).findViewById(R.id.iv_edit).performClick();
        AddExcersice edit = (AddExcersice) Screens.next(list, 5000);
        // The edit screen opens on the exercise's category.
        Spinner categories = edit.findViewById(R.id.sp_ucatName);
        // getSelectedItem is compared with a String through equals, so the adapter's items must be
        // the category names themselves.
        assertTrue(Screens.idleUntil(() -> cat.equals(categories.getSelectedItem()), 10000));
        // Fires the screen's selection handler by hand for the already selected position, with a
        // null view and id 0, so whatever the screen does on a pick has run before the workout is
        // changed and saved.
        categories.getOnItemSelectedListener().onItemSelected(categories, null, categories.getSelectedItemPosition(), 0);
        type(edit, R.id.et_workout, "Deadlift 3x8 " + tag);
        edit.findViewById(R.id.btn_submit).performClick();
        // The server stores the workout as an HTML paragraph with dir="ltr" and a trailing
        // newline, so the poll matches that exact form.
        assertTrue(stored("view_exerciseplan.php", "workout", "<p dir=\"ltr\">Deadlift 3x8 " + tag + "</p>\n"));
        ManageExcersice again = Screens.start(ManageExcersice.class, new Intent());
        Desk.rowOf(again, R.id.rv_manadeexcer, "Deadlift 3x8 " + tag).findViewById(R.id.iv_delete).performClick();
        // Confirms the delete in the alert that the delete icon opened.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.idleUntil(() -> {
            try {
                // Only one exercise exists under this fresh category id, so finding none there
                // means the delete reached the server.
                return Desk.find(Desk.call("view_exerciseplan.php", "gymid", GYM), "workout_name", catId) == null;
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

    @Test
    public void exerciseNeedsACategory() {
        AddExcersice add = Screens.start(AddExcersice.class, new Intent());
        type(add, R.id.et_workout, "Plank");
        add.findViewById(R.id.btn_submit).performClick();
        // A workout is typed but no category is picked, so the category check must fire.
        assertTrue(shows(add, "Insert exercise category"));
    }

    @Test
    public void exerciseNeedsAWorkout() throws Exception {
        String cat = "Arms " + tag;
        Desk.call("add_exe_cat.php", "gymid", GYM, "workout_cat", cat);
        AddExcersice add = Screens.start(AddExcersice.class, new Intent());
        choose(add.findViewById(R.id.sp_ucatName), cat);
        add.findViewById(R.id.btn_submit).performClick();
        // The category is picked but no workout is typed, so the workout check must fire.
        assertTrue(shows(add, "Insert workout"));
    }

    @Test
    public void exerciseVideosNeedTitleAndUrl() throws Exception {
        String cat = "Back " + tag;
        Desk.call("add_exe_cat.php", "gymid", GYM, "workout_cat", cat);
        AddExcersice add = Screens.start(AddExcersice.class, new Intent());
        choose(add.findViewById(R.id.sp_ucatName), cat);
        ((CheckBox) add.findViewById(R.id.chk_videos)).setChecked(true);
        add.findViewById(R.id.btn_submit).performClick();
        // Ticking the videos box with no title or URL entered blocks the save.
        assertTrue(shows(add, "Enter video title and url"));
    }

    @Test
    public void exerciseVideoLinksNeedLettersOrDigits() throws Exception {
        String cat = "Chest " + tag;
        Desk.call("add_exe_cat.php", "gymid", GYM, "workout_cat", cat);
        AddExcersice add = Screens.start(AddExcersice.class, new Intent());
        choose(add.findViewById(R.id.sp_ucatName), cat);
        type(add, R.id.et_workout, "Press " + tag);
        ((CheckBox) add.findViewById(R.id.chk_videos)).setChecked(true);
        // Ticking the box is expected to add at least one title/URL row to rv_dynamic. The test
        // waits up to 5 s for it.
        ViewGroup rows = add.findViewById(R.id.rv_dynamic);
        assertTrue(Screens.idleUntil(() -> rows.getChildCount() > 0, 5000));
        ((TextView) rows.getChildAt(0).findViewById(R.id.et_title)).setText("-");
        ((TextView) rows.getChildAt(0).findViewById(R.id.et_url)).setText("/");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(shows(add, "Enter video title and url"));
    }

    @Test
    public void exerciseAssignmentNeedsMemberAndCategory() throws Exception {
        Desk.member(GYM, org(), "Idle " + tag, "100", "0", "");
        AssignExcersice assign = Screens.start(AssignExcersice.class, new Intent());
        Dialog sheet = addSheet(assign);
        // Both spinners are left on their placeholder entries, so the member check must come
        // first.
        choose(sheet.findViewById(R.id.sp_uName), "Select Member");
        choose(sheet.findViewById(R.id.sp_ucatName), "Select Exercise Category");
        sheet.findViewById(R.id.button_submit).performClick();
        assertTrue(Desk.toasted("Select Member Name"));
        // With a member now picked and the category still on its placeholder, the second submit
        // must reach the category check.
        choose(sheet.findViewById(R.id.sp_uName), "Idle " + tag);
        sheet.findViewById(R.id.button_submit).performClick();
        assertTrue(Desk.toasted("Select Exercise Category"));
    }

    // ---------------------------------------------------------------- measurements

    @Test
    public void measurementAddedListedAndViewed() throws Exception {
        String member = Desk.member(GYM, org(), "Measured " + tag, "100", "0", "");
        AddMeasurement add = Screens.start(AddMeasurement.class, new Intent());
        choose(add.findViewById(R.id.sp_uName), "Measured " + tag);
        type(add, R.id.et_uHeight, "171");
        type(add, R.id.et_uWeight, "68");
        add.findViewById(R.id.btn_submit).performClick();
        // The measurement is found by the member it was recorded for.
        assertTrue(stored("view_measurement.php", "member_id", member));

        ManageMeasurement list = Screens.start(ManageMeasurement.class, new Intent());
        // Holds the row found inside the lambda. The assignment inside the condition both stores
        // the row and ends the wait.
        View[] row = new View[1];
        Screens.idleUntil(() -> (row[0] = Desk.row(list.findViewById(R.id.rv_manademeasuremet), "Measured " + tag)) != null, 10000);
        assertNotNull(row[0]);
        // Clicking the row body, not an icon, opens the read-only ViewMeasurement screen.
        row[0].performClick();
        Activity view = Screens.next(list, 5000);
        assertTrue(view instanceof ViewMeasurement);
        // The height of 171 entered above must be shown on the view screen.
        assertTrue(shows(view, "171"));

        // Edited with another date: the update keeps the date picked.
        assertTrue(Desk.editedMeasurementDateIsStored(list, row[0], AddMeasurement.class, GYM, member));
    }

    @Test
    public void measurementNeedsHeightAndWeight() throws Exception {
        Desk.member(GYM, org(), "Unmeasured " + tag, "100", "0", "");
        AddMeasurement add = Screens.start(AddMeasurement.class, new Intent());
        choose(add.findViewById(R.id.sp_uName), "Unmeasured " + tag);
        add.findViewById(R.id.btn_submit).performClick();
        // With both fields empty the height message comes first. After height is filled, the
        // weight message must follow, so height is checked before weight.
        assertTrue(shows(add, "Insert height"));
        type(add, R.id.et_uHeight, "171");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(shows(add, "Insert weight"));
    }

    @Test
    public void measurementNeedsDateAndMember() {
        AddMeasurement add = Screens.start(AddMeasurement.class, new Intent());
        choose(add.findViewById(R.id.sp_uName), "Select Member");
        type(add, R.id.et_uHeight, "171");
        type(add, R.id.et_uWeight, "68");
        add.findViewById(R.id.btn_submit).performClick();
        // Height, weight and the date are present, so only the placeholder member is missing.
        assertTrue(snack(add, "Member name"));
        // Clearing the date while the member is still the placeholder shows the date message
        // instead, so the date is checked before the member.
        type(add, R.id.tv_Date, "");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(snack(add, "Select start date"));
    }

    // ---------------------------------------------------------------- home slider

    @Test
    public void sliderAddedListedAndDeleted() {
        String name = "Slide " + tag;
        AAddSlider add = Screens.start(AAddSlider.class, new Intent());
        type(add, R.id.et_name, name);
        type(add, R.id.et_heading, "Open all week");
        add.findViewById(R.id.btn_submit).performClick();
        // Only the name and heading are given, with no image picked.
        assertTrue(stored("view_slider.php", "name", name));

        AManageSlider manage = Screens.start(AManageSlider.class, new Intent());
        View[] row = new View[1];
        Screens.idleUntil(() -> (row[0] = Desk.row(manage.findViewById(R.id.rv_manageslider), name)) != null, 10000);
        assertNotNull(row[0]);
        // This delete icon needs no confirm dialog, unlike the exercise delete above.
        row[0].findViewById(R.id.iv_delete).performClick();
        assertTrue(Screens.idleUntil(() -> {
            try {
                // Null means no slider with this name is left on the server.
                return Desk.find(Desk.call("view_slider.php", "gymid", GYM), "name", name) == null;
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

    @Test
    public void sliderImageIsUploaded() throws Exception {
        String name = "Picture " + tag;
        // An 8x8 bitmap filled blue and compressed to PNG bytes stands in for a picked photo.
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The tag in the content URI keeps each run's URI distinct.
        Uri picked = Uri.parse("content://media/external/images/media/" + tag);
        AAddSlider add = Screens.start(AAddSlider.class, new Intent());
        // Robolectric's content resolver returns these PNG bytes when the screen opens the URI.
        shadowOf(add.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // Delivers the picker's result directly, with request code 44, RESULT_OK and the URI as
        // the intent data.
        add.onActivityResult(44, Activity.RESULT_OK, new Intent().setData(picked));
        type(add, R.id.et_name, name);
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(stored("view_slider.php", "name", name));
        String image = Desk.find(Desk.call("view_slider.php", "gymid", GYM), "name", name).getString("image");
        // The stored image name must have the form slider followed by digits and .png. The assert
        // message shows the actual name when it fails.
        assertTrue(image, image.matches("slider\\d+\\.png"));
    }

    @Test
    public void sliderSavedWhenThePickedResultHoldsNoImage() {
        String name = "Plain " + tag;
        AAddSlider add = Screens.start(AAddSlider.class, new Intent());
        // The result carries no data URI, and the slider must still save without an image.
        add.onActivityResult(44, Activity.RESULT_OK, new Intent());
        type(add, R.id.et_name, name);
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(stored("view_slider.php", "name", name));
    }

    @Test
    public void sliderNeedsAName() {
        AAddSlider add = Screens.start(AAddSlider.class, new Intent());
        add.findViewById(R.id.btn_submit).performClick();
        // An empty name is reported in a toast, not on the screen.
        assertTrue(Desk.toasted("Name is required"));
    }

    // ---------------------------------------------------------------- enquiry types (CyleRo)

    @Test
    public void cyleRoAddedAndListed() {
        String name = "Walk-in " + tag;
        AddCyleRo add = Screens.start(AddCyleRo.class, new Intent());
        type(add, R.id.et_enqtype, name);
        add.findViewById(R.id.btn_submit).performClick();
        // Enquiry types are listed by view_inqtype.php under inq_type.
        assertTrue(stored("view_inqtype.php", "inq_type", name));
        assertTrue(shows(Screens.start(ManageCyleRo.class, new Intent()), name));
    }

    @Test
    public void cyleRoNeedsItsName() {
        AddCyleRo add = Screens.start(AddCyleRo.class, new Intent());
        add.findViewById(R.id.btn_submit).performClick();
        // An empty name shows the missing-name message on the screen.
        assertTrue(shows(add, "Insert enquiry type"));
    }
}
