/*
 * Stand-in for the CountryCodePicker library view, which no package registry serves: a spinner of
 * country calling codes with the four members the app calls.
 */
package com.rilixtech;

import android.content.Context;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

public class CountryCodePicker extends Spinner {
    private static final String[] CODES = {"+91", "+1", "+44", "+61", "+971"};
    private final PhoneNumberFormattingTextWatcher formatter = new PhoneNumberFormattingTextWatcher();
    private TextView phoneNumberView;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, CODES));
    }

    /** The number field whose text the picker formats while formatting is enabled. */
    public void registerPhoneNumberTextView(TextView textView) {
        phoneNumberView = textView;
        enablePhoneAutoFormatter(true);
    }

    public void enablePhoneAutoFormatter(boolean enable) {
        if (phoneNumberView == null) {
            return;
        }
        phoneNumberView.removeTextChangedListener(formatter);
        if (enable) {
            phoneNumberView.addTextChangedListener(formatter);
        }
    }

    /** Selects the country whose calling code this is, such as 44; an unknown code changes nothing. */
    public void setCountryForPhoneCode(int code) {
        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i].equals("+" + code)) {
                setSelection(i);
            }
        }
    }

    public String getSelectedCountryCodeWithPlus() {
        return (String) getSelectedItem();
    }
}
