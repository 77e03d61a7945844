/*
 * Fallback when loading the SMS types fails: it adds one placeholder entry to each of the three
 * template lists and shows an error message.
 */
package app.member.action2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class MessageTypeErrorListener implements Response.ErrorListener {
    final MemberListAdapter owner;
    final String name;

    MessageTypeErrorListener(MemberListAdapter owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.templateTexts.add("Select a Type");
        owner.templateNames.add("");
        // The success path adds an empty content for its placeholder, but here the content is
        // "Dear " plus the member name.
        owner.templateIds.add("Dear " + name);
        AddMember.showMessage(owner.context, "SMS Type not available", "e");
    }
}
