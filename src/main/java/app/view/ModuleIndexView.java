/*
 * Single-method contract for requesting module index data, with a static bridge that supplies the
 * last argument when it is omitted.
 */
package app.view;

public interface ModuleIndexView {
    void getModuleIndexInfo(Integer parentId, String params, int position, boolean set);

    final class DefaultImpls {
        // Kotlin default-argument bridge: an omitted "set" argument (mask bit 8) becomes false
        public static void getModuleIndexInfo$default(ModuleIndexView view, Integer parentId, String params, int position,
                boolean set, int mask, Object handler) {
            // A non-null handler marks a super call with default arguments, which this bridge
            // rejects.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getModuleIndexInfo");
            }
            // E.g. mask 8 with set true passes false; mask 0 passes set unchanged.
            view.getModuleIndexInfo(parentId, params, position, (mask & 8) != 0 ? false : set);
        }
    }
}
