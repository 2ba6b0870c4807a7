/*
 * Key listener that limits typing to the characters of a given string while keeping the input type
 * of the bound text view.
 */
package app.personcenter.settings;

import android.text.method.DigitsKeyListener;
import android.widget.AutoCompleteTextView;

import com.obbedex.app.ui.personcenter.PersonCenterActivity;

public class CharacterSetKeyListener extends DigitsKeyListener {
    public final PersonCenterActivity activity;
    public final AutoCompleteTextView input;
    public final String acceptedChars;

    public CharacterSetKeyListener(PersonCenterActivity activity, AutoCompleteTextView input, String ac) {

        this.activity = activity;
        this.input = input;
        acceptedChars = ac;
    }

    @Override
    public char[] getAcceptedChars() {
        return acceptedChars.toCharArray();
    }

    @Override
    public int getInputType() {
        // Overridden so the keyboard follows the field's own input type rather than
        // DigitsKeyListener's numeric type.
        return input.getInputType();
    }
};
