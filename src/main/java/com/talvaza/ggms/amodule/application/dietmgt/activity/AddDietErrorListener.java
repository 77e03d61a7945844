package com.talvaza.ggms.amodule.application.dietmgt.activity;

/**
 * Only closes the progress dialog; the user sees no message for this failure.
 */
class AddDietErrorListener implements c.b.a.t.a_2 {
        final  AddDiet addDiet;
        AddDietErrorListener(AddDiet target) {addDiet = target;}

        @Override
        public void a(c.b.a.y error) {
            addDiet.progressDialog.dismiss();
        }
    }
