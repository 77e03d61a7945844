package app.member.action2;

/**
 * The member screen's name for a freeze request row (MemberData).
 */
public class MemberRecord extends MemberData {
}
