// Stand-in server's member-desk endpoints of the gym API that the add-member screens call (the next member id).
package standin;

import java.util.Map;

/** The next free member number of a gym, and the enrolment fee that a new member pays there. */
final class MemberDesk {
    private final Store store;

    MemberDesk(Store store) {
        this.store = store;
    }

    /** next_mem_id.php: one past the highest number among the gym's member ids, and the branch's (or gym's) enrolment fee. */
    Object nextMemberId(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        int max = 0;
        for (Map<String, String> m : store.find("member", x -> Api.sameGym(x, gym))) {
            String digits = Api.v(m, "mem_id").replaceAll("\\D", "");
            if (!digits.isEmpty() && digits.length() < 9) max = Math.max(max, Integer.parseInt(digits));
        }
        String next = String.valueOf(max + 1);
        String org = r.get("org_id");
        Map<String, String> o = store.first("org", x -> Api.sameGym(x, gym) && (org.isEmpty() || org.equals(x.get("id"))));
        Map<String, Object> reply = Api.ok("");
        reply.put("new_id", next);
        reply.put("next_mem_id", next);
        reply.put("next_gym_mem_id", next);
        reply.put("enrollment", o == null ? "" : Api.v(o, "enrollment"));
        return reply;
    }
}
