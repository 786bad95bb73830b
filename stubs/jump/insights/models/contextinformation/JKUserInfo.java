// Stand-in for the JUMP SDK (the vendor SDK is not served): who is watching, sent with each event.
package jump.insights.models.contextinformation;

public class JKUserInfo {
    private final JKUserType userType;
    private final String userId;
    private final String userCountry;
    private final String userBirthDate;
    private final JKUserSex userSex;
    private final String userProfileId;
    private final String userOperator;

    public JKUserInfo(JKUserType userType, String userId, String userCountry, String userBirthDate,
            JKUserSex userSex, String userProfileId, String userOperator) {
        this.userType = userType;
        this.userId = userId;
        this.userCountry = userCountry;
        this.userBirthDate = userBirthDate;
        this.userSex = userSex;
        this.userProfileId = userProfileId;
        this.userOperator = userOperator;
    }

    public static JKUserInfo anonymousInstance() {
        return new JKUserInfo(JKUserType.ANONYMOUS, null, null, null, JKUserSex.UNDEFINED, null, null);
    }
}
