/*
 * Shows a message box with an optional title, message, up to three buttons, a text input and a
 * countdown, then reports how it ended. newInstance() stores the config, listener and activity.
 * onCreateView() reveals only the parts whose config text is non-empty and wires each button to
 * record its choice in clicked and dismiss. onStart() sets the initial focus and starts the
 * countdown once, and onDismiss() hands clicked, plus the typed text when the input is visible, to
 * the listener. The countdown reposts itself on the activity's handler; key presses or pausing
 * stop it.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.brivetor.yoloplayer.R;

public class MessageBoxDialog extends PlayTaskBase
{
    /**
     * Both callbacks do nothing by default, so a subclass overrides only the one it needs;
     * onDismiss calls onInput when the input field is visible and onButton otherwise.
     */
    public static abstract class Listener
    {
        public void onInput(MessageBoxDialog dialog, MessageBoxDialog.ButtonChoice choice, String text) {}

        public void onButton(MessageBoxDialog dialog, MessageBoxDialog.ButtonChoice choice) {}
    }

    /**
     * A null or empty string skips its view: no text is set, it is not made visible and, for
     * buttons, no click listener is attached; a non-empty inputHint is what turns on the input
     * field.
     */
    public static class MessageBoxConfig
    {
        public String message;
        public String title;
        public String button1Text;
        public String button2Text;
        public String button3Text;
        /**
         * Zero or less means no countdown.
         */
        public int timeoutSeconds;
        public String inputHint;
        /**
         * Ignored when the input field is visible, since the input then takes focus.
         */
        public MessageBoxDialog.DefaultButton defaultButton = MessageBoxDialog.DefaultButton.Button1;
    }

    public static enum DefaultButton
    {
        Button1,
        Button2,
        Button3;
    }

    public static enum ButtonChoice
    {
        None,
        Button1,
        Button2,
        Button3;
    }

    public EditText inputView;
    public TextView button1View;
    public TextView button2View;
    public TextView button3View;
    public TextView titleView;
    public TextView messageView;
    public TextView timerView;
    /**
     * Stays None when the dialog closes any way other than a button, the Done key or the timeout,
     * such as a tap on the root view.
     */
    public MessageBoxDialog.ButtonChoice clicked = MessageBoxDialog.ButtonChoice.None;
    /**
     * Seconds still to display; decremented after each display.
     */
    public int secondsLeft;
    /**
     * Lets the focus and countdown setup in onStart run only on its first call; a later onStart,
     * for instance after onPause stopped the timer, does not restart it.
     */
    public boolean focusHandled;
    public MessageBoxDialog.MessageBoxConfig config;
    public MessageBoxDialog.Listener listener;
    public View rootView;

    /**
     * Only builds and configures the dialog; the config must be set before onCreateView and
     * onStart read it.
     */
    public static MessageBoxDialog newInstance(BasePlayerActivity activity, MessageBoxDialog.MessageBoxConfig config, MessageBoxDialog.Listener listener)
    {
        MessageBoxDialog dialog = new MessageBoxDialog();
        dialog.setConfig(config);
        dialog.setListener(listener);
        dialog.setActivity(activity);
        return dialog;
    }

    /** Creates the dialog and shows it on the activity. */
    public static MessageBoxDialog show(BasePlayerActivity activity, MessageBoxDialog.MessageBoxConfig config, MessageBoxDialog.Listener listener)
    {
        MessageBoxDialog dialog = newInstance(activity, config, listener);
        dialog.show(activity);
        return dialog;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        if(!this.focusHandled)
        {
            this.focusHandled = true;
            // The input wins over defaultButton; if the chosen default button is hidden, nothing
            // requests focus.
            if(this.inputView.getVisibility() == View.VISIBLE)
            {
                this.inputView.requestFocus();
            }
            else if(this.config.defaultButton == MessageBoxDialog.DefaultButton.Button1 && this.button1View.getVisibility() == View.VISIBLE)
            {
                this.button1View.requestFocus();
            }
            else if(this.config.defaultButton == MessageBoxDialog.DefaultButton.Button2 && this.button2View.getVisibility() == View.VISIBLE)
            {
                this.button2View.requestFocus();
            }
            else if(this.config.defaultButton == MessageBoxDialog.DefaultButton.Button3 && this.button3View.getVisibility() == View.VISIBLE)
            {
                this.button3View.requestFocus();
            }

            this.clicked = MessageBoxDialog.ButtonChoice.None;
            int timeout = this.config.timeoutSeconds;
            // Example with timeout 3: the task shows 3, 2, 1 and 0 a second apart, and one second
            // after 0 it dismisses as button 1, so the box closes about four seconds after it
            // starts.
            if(timeout > 0)
            {
                this.secondsLeft = timeout;
                // The first run is direct, so the first number is set before the timer view
                // becomes visible.
                this.countdownTask.run();
                this.timerView.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public boolean onKeyPressed(int keyCode, KeyEvent event)
    {
        // Any key stops the countdown; returning false reports the key as not consumed.
        this.hideTimer();
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface)
    {
        super.onDismiss(dialogInterface);
        if(this.listener == null)
        {
            return;
        }
        // The input is visible only when inputHint was non-empty, so that alone decides which
        // callback gets the result.
        if(this.inputView.getVisibility() == View.VISIBLE)
        {
            this.listener.onInput(this, this.clicked, this.inputView.getText().toString());
        }
        else
        {
            this.listener.onButton(this, this.clicked);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment attaches the returned view itself.
        this.rootView = inflater.inflate(R.layout.messagebox, container, false);
        this.titleView = this.rootView.<TextView>findViewById(R.id.title);
        this.messageView = this.rootView.<TextView>findViewById(R.id.message);
        this.inputView = this.rootView.<EditText>findViewById(R.id.input);
        this.button1View = this.rootView.<TextView>findViewById(R.id.button1);
        this.button2View = this.rootView.<TextView>findViewById(R.id.button2);
        this.button3View = this.rootView.<TextView>findViewById(R.id.button3);
        this.timerView = this.rootView.<TextView>findViewById(R.id.timer);
        if(this.config.title != null && !this.config.title.equals(""))
        {
            this.titleView.setText(this.config.title);
            this.titleView.setVisibility(View.VISIBLE);
        }

        if(this.config.message != null && !this.config.message.equals(""))
        {
            this.messageView.setText(this.config.message);
            this.messageView.setVisibility(View.VISIBLE);
        }

        if(this.config.button1Text != null && !this.config.button1Text.equals(""))
        {
            this.button1View.setText(this.config.button1Text);
            this.button1View.setVisibility(View.VISIBLE);
            // Recording the choice before dismissing lets onDismiss report it.
            this.button1View.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    MessageBoxDialog.this.clicked = MessageBoxDialog.ButtonChoice.Button1;
                    MessageBoxDialog.this.dismissDialog();
                }
            });
        }

        if(this.config.button2Text != null && !this.config.button2Text.equals(""))
        {
            this.button2View.setText(this.config.button2Text);
            this.button2View.setVisibility(View.VISIBLE);
            this.button2View.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    MessageBoxDialog.this.clicked = MessageBoxDialog.ButtonChoice.Button2;
                    MessageBoxDialog.this.dismissDialog();
                }
            });
        }

        if(this.config.button3Text != null && !this.config.button3Text.equals(""))
        {
            this.button3View.setText(this.config.button3Text);
            this.button3View.setVisibility(View.VISIBLE);
            this.button3View.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    MessageBoxDialog.this.clicked = MessageBoxDialog.ButtonChoice.Button3;
                    MessageBoxDialog.this.dismissDialog();
                }
            });
        }

        if(this.config.inputHint != null && !this.config.inputHint.equals(""))
        {
            this.inputView.setHint(this.config.inputHint);
            this.inputView.setVisibility(View.VISIBLE);
            this.inputView.setOnEditorActionListener(new TextView.OnEditorActionListener()
            {
                @Override
                public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
                {
                    // Only the IME Done action closes the box, counting as button 1; other actions
                    // return false and keep the editor's default handling.
                    if(actionId != EditorInfo.IME_ACTION_DONE)
                    {
                        return false;
                    }
                    MessageBoxDialog.this.clicked = MessageBoxDialog.ButtonChoice.Button1;
                    MessageBoxDialog.this.dismissDialog();
                    return true;
                }
            });
        }

        // A tap on the root view dismisses without setting clicked, so the listener gets whatever
        // clicked holds, None if nothing set it.
        this.rootView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MessageBoxDialog.this.dismissDialog();
            }
        });
        return this.rootView;
    }

    public void setConfig(MessageBoxDialog.MessageBoxConfig config)
    {
        this.config = config;
    }

    public void setListener(MessageBoxDialog.Listener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onPause()
    {
        // Stops the countdown when the dialog leaves the foreground; because focusHandled is
        // already set, onStart will not start it again.
        this.hideTimer();
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Sets the dialog style in onCreate, before the view is created and the dialog is built.
        this.setStyle(STYLE_NORMAL, R.style.EditDialog);
    }

    // Shows the remaining seconds once per second; when time runs out it acts as if button 1 was pressed.
    public Runnable countdownTask = new Runnable()
    {
        @Override
        public void run()
        {
            // -1 is reached only after 0 has been shown, so expiry comes one tick after the
            // display reads 0.
            if(MessageBoxDialog.this.secondsLeft == -1)
            {
                MessageBoxDialog.this.clicked = MessageBoxDialog.ButtonChoice.Button1;
                MessageBoxDialog.this.dismissDialog();
            }
            else
            {
                MessageBoxDialog.this.timerView.setText(String.valueOf(MessageBoxDialog.this.secondsLeft));
                --MessageBoxDialog.this.secondsLeft;
                // Reposts itself every 1000 ms on the activity handler; hideTimer() removes these
                // posts to stop the chain.
                MessageBoxDialog.this.activity.handler.postDelayed(MessageBoxDialog.this.countdownTask, 1000);
            }
        }
    };

    public final void hideTimer()
    {
        // The timer view's visibility serves as the running flag: once it is GONE, later calls do
        // nothing.
        if(this.timerView.getVisibility() != View.GONE)
        {
            this.activity.handler.removeCallbacks(this.countdownTask);
            this.timerView.setVisibility(View.GONE);
        }
    }
}
