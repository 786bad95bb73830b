// Stand-in for the JUMP SDK (the vendor SDK is not served): the user's sex, when given. mapper gives the numeric form the page may send.
package jump.insights.models.contextinformation;

import java.util.EnumMap;
import java.util.Map;

public enum JKUserSex {
    UNDEFINED,
    MALE,
    FEMALE;

    public static final Map<JKUserSex, Integer> mapper = new EnumMap<>(JKUserSex.class);

    static {
        for (JKUserSex sex : values()) {
            mapper.put(sex, sex.ordinal());
        }
    }
}
