/*
 * Closes the add-member progress dialog when the Volley request fails; the user gets no other
 * message and stays on the screen.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class AddMemberErrorListener4 implements com.android.volley.Response.ErrorListener {
final AddMember member;

        AddMemberErrorListener4(AddMember member) {
        this.member = member;
        }

@Override
public void onErrorResponse(com.android.volley.VolleyError error) {
        member.progressDialog.dismiss();
        }
        }
