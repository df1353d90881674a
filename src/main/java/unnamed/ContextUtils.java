package unnamed;

import android.content.Context;

public abstract class ContextUtils {
    /**
     * Builds the app database with a builder given null.
     */
    public static AppDatabase create(Context context) {
        return (AppDatabase) new DatabaseBuilder(null).build(context);
    }
}
