// Stand-in server's admin diet/exercise/measurement/home-slider/enquiry-type endpoints where the generic records need more.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Diets, exercise categories, measurements and enquiry types (the CyleRo screens) are plain records that
 * {@link Generic} keeps. Here: the assigned exercises name their category, an exercise is found by its category
 * too, and a new home slider shows until it is hidden (its uploaded image is kept as {@link Api} keeps every picture).
 */
final class Workouts {
    private final Store store;
    private final Generic generic;

    Workouts(Store store, Generic generic) {
        this.store = store;
        this.generic = generic;
    }

    /** view_aexeplan.php, my_exersice.php: the (member's) assigned exercises, each with its category's name. */
    @SuppressWarnings("unchecked")
    Object assignedExercises(StandInServer.Req r) {
        Object list = generic.list("assignexe", r, r.name.replace(".php", ""));
        if (!(list instanceof List)) return list;
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : (List<Map<String, String>>) list) {
            Map<String, String> cat = store.byId("execat", Api.v(row, "category"));
            Map<String, String> c = new LinkedHashMap<>(row);
            c.put("category_name", cat == null ? "" : Api.v(cat, "workout_cat"));
            out.add(c);
        }
        return out;
    }

    /**
     * update_exercise.php: the single-gym list names an exercise (edit, delete) by its id, the multi-gym list by its
     * category (workout_name), which is looked up here.
     */
    Object updateExercise(StandInServer.Req r) {
        for (String k : new String[] {"edit", "delete"}) {
            String key = r.get(k);
            if (key.isEmpty() || store.byId("exercise", key) != null) continue;
            Map<String, String> e = store.first("exercise", x -> Api.sameGym(x, Api.gymOf(r)) && key.equals(x.get("workout_name")));
            if (e != null) r.params.put(k, e.get("id"));
        }
        return generic.answer(r);
    }

    /**
     * add_slider.php / update_slider.php: a new slider shows until it is hidden.
     */
    Object saveSlider(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        if (r.name.startsWith("update_")) {
            String id = r.has("delete") ? r.get("delete") : r.has("edit") ? r.get("edit") : r.get("id");
            Map<String, String> row = store.byId("slider", id);
            if (row == null || !Api.sameGym(row, gym)) return Api.fail("Slider not found");
        }
        if (r.name.startsWith("add_") && !r.has("show")) r.params.put("show", "1");
        return generic.answer(r);
    }

    /**
     * add_member.php / edit_member.php / update_member.php: "blank" (the photo cleared) is no photo.
     */
    Object saveMember(StandInServer.Req r, Function<StandInServer.Req, Object> then) {
        if (r.get("image").equals("blank")) r.params.put("image", "");
        return then.apply(r);
    }
}
