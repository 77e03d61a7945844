package app.diet.adapter;

import app.diet.DietAssign;

/**
 * One diet assignment of the multi-gym list: a DietAssign with the gym (branch) it belongs to.
 * As in the single-gym list, the member's id is kept as the diet id and the member's name as the
 * name.
 */
public class AssignedItem extends DietAssign {
    private String gymId;

    public void setId(String id) {
        setAssignId(id);
    }

    public void setGymId(String gymId) {
        this.gymId = gymId;
    }

    /**
     * Sent back as org_id when the assignment is edited.
     */
    public String getOrgId() {
        return gymId;
    }

    public void setMemberName(String memberName) {
        setName(memberName);
    }

    public void setMemberId(String memberId) {
        setDietId(memberId);
    }
}
