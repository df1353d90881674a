package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.brivetor.activity.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MessageBoxDialogTest {
    /** Records what the dialog reports on dismiss. */
    static class Recorder extends MessageBoxDialog.Listener {
        MessageBoxDialog.ButtonChoice choice;
        String text;

        @Override
        public void onInput(MessageBoxDialog dialog, MessageBoxDialog.ButtonChoice choice, String text) {
            this.choice = choice;
            this.text = text;
        }

        @Override
        public void onButton(MessageBoxDialog dialog, MessageBoxDialog.ButtonChoice choice) {
            this.choice = choice;
        }
    }

    private MessageBoxDialog show(MessageBoxDialog.MessageBoxConfig config, Recorder recorder) {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        MessageBoxDialog dialog = MessageBoxDialog.show(activity, config, recorder);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void theCountdownEndsAsButtonOne() {
        MessageBoxDialog.MessageBoxConfig config = new MessageBoxDialog.MessageBoxConfig();
        config.message = "Retry?";
        config.button1Text = "Yes";
        config.button2Text = "No";
        config.timeoutSeconds = 3;
        Recorder recorder = new Recorder();
        MessageBoxDialog dialog = show(config, recorder);
        assertEquals(View.VISIBLE, dialog.timerView.getVisibility());
        assertEquals("3", dialog.timerView.getText().toString());
        assertEquals(View.GONE, dialog.button3View.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("1", dialog.timerView.getText().toString());
        assertNull(recorder.choice);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MessageBoxDialog.ButtonChoice.Button1, recorder.choice);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void anInputBoxReportsItsTextWithTheButton() {
        MessageBoxDialog.MessageBoxConfig config = new MessageBoxDialog.MessageBoxConfig();
        config.title = "Password";
        config.inputHint = "password";
        config.button1Text = "OK";
        config.button2Text = "Cancel";
        Recorder recorder = new Recorder();
        MessageBoxDialog dialog = show(config, recorder);
        assertEquals(View.VISIBLE, dialog.inputView.getVisibility());

        dialog.inputView.setText("1234");
        dialog.button2View.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MessageBoxDialog.ButtonChoice.Button2, recorder.choice);
        assertEquals("1234", recorder.text);
    }
}
