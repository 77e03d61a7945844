package com.talvaza.ggms.amodule.application.dietmgt.activity;

/**
 * Only closes the progress dialog; a failed delete shows no message.
 */
class DeleteDietErrorListener implements c.b.a.t.a_2 {
        final  ManageDiet manageDiet;
        DeleteDietErrorListener(ManageDiet target) {manageDiet = target;}

        @Override
        public void a(c.b.a.y error) {
            manageDiet.progressDialog.dismiss();
        }
    }
