package com.talvaza.ggms.amodule.application.dietmgt.activity;

/**
 * Only closes the progress dialog; a failed update shows no message.
 */
class UpdateDietErrorListener implements c.b.a.t.a_2 {
        final AddDiet addDiet;
        UpdateDietErrorListener(AddDiet target) {addDiet = target;}

        @Override
        public void a(c.b.a.y error) {
            addDiet.progressDialog.dismiss();
        }
    }
