package app.common.base.core.module.exercisecat.list;

import app.dalrizo.gym.ExerciseCat;

/**
 * The single-gym screens' name for an exercise category (app.dalrizo.gym.ExerciseCat).
 */
public class ExerciseCategory extends ExerciseCat {
}
