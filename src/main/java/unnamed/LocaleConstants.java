package unnamed;

import org.json.JSONObject;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

/** Small shared helpers: the number locale, object files, and hashing. */
public class LocaleConstants {
    /**
     * A fixed locale, so formatted numbers do not follow the device language.
     */
    public static Locale locale = Locale.US;

    /** Reads an object of the given class written by write(); its public fields come from a JSON file. */
    public static Object read(Class<?> cls, File file, String mode) throws Exception {
        JSONObject json;
        try (RandomAccessFile in = new RandomAccessFile(file, mode)) {
            // The whole file is read at once; its length is cast to int.
            byte[] data = new byte[(int) in.length()];
            in.readFully(data);
            json = new JSONObject(new String(data, StandardCharsets.UTF_8));
        }
        // The class needs a public no-argument constructor.
        Object object = cls.getConstructor().newInstance();
        for (Field field : cls.getFields()) {
            // Fields missing from the file keep their constructor values; a stored value must be
            // assignable to its field, or set() throws.
            if (json.has(field.getName())) {
                field.set(object, json.get(field.getName()));
            }
        }
        return object;
    }

    /** Writes the public fields of the object as JSON; failures are logged. */
    public static void write(Object object, File file, String mode) {
        try (RandomAccessFile out = new RandomAccessFile(file, mode)) {
            JSONObject json = new JSONObject();
            for (Field field : object.getClass().getFields()) {
                json.put(field.getName(), field.get(object));
            }
            // The old content is cut first, so a shorter text leaves no trailing bytes of the
            // previous one.
            out.setLength(0);
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /** The MD5 of the text as lower-case hex. */
    public static Object md5Hex(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // Two hex digits per byte, e.g. -1 gives ff and 10 gives 0a; the 16-byte digest
                // gives 32 characters.
                hex.append(String.format(locale, "%02x", b));
            }
            return hex;
        } catch (Exception e) {
            // MD5 and UTF-8 are always present on the platform.
            throw new IllegalStateException(e);
        }
    }

    /** Runs the callback once, after the view's next layout. */
    public static void addLayoutListener(android.view.View view, final Runnable callback) {
        view.addOnLayoutChangeListener(new android.view.View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(android.view.View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                // Removed before the callback runs, so it fires once even if the callback causes
                // another layout.
                v.removeOnLayoutChangeListener(this);
                callback.run();
            }
        });
    }

    /** The width of the text view's text on one line, in px. */
    public static int measureWidth(android.widget.TextView view) {
        // Rounded up to whole px.
        return (int) Math.ceil(view.getPaint().measureText(view.getText().toString()));
    }
}
