package app.diet.adapter;

import app.diet.Diet;

/**
 * The multi-gym screens' name for a diet row (app.diet.Diet).
 */
public class DietItem extends Diet {
}
