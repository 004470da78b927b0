// Stand-in for the cn.zero common library (not served): map helpers.
package cn.zero.android.common.util;

import java.util.Map;

public class MapUtils {

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
