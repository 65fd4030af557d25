/*
 * Sign-up form state, seeded in the constructor from Data.INSTANCE's getName2 and getPhone2 and
 * then checked by validate. submit hands the email and phone strings to
 * OrderManager.setCustomerName and, when the errorMessage holder's string is non-empty, also
 * passes that string to setOrderNotes.
 */
package app.signup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.cart.OrderManager;

import com.talsabex.managers.Data;

import kotlin.text.StringsKt;

public final class SignUpViewModel extends ViewModel {

    private final MutableLiveData email;

    private final MutableLiveData phone;

    private final MutableLiveData errorMessage;

    private final MutableLiveData submitEnabled;

    public SignUpViewModel() {
        MutableLiveData emailData = new MutableLiveData("");
        this.email = emailData;
        MutableLiveData phoneData = new MutableLiveData("");
        this.phone = phoneData;
        MutableLiveData errorMessageData = new MutableLiveData("");
        this.errorMessage = errorMessageData;
        // Starts as TRUE, but validate at the end of the constructor recomputes it from email and
        // phone.
        MutableLiveData submitEnabledData = new MutableLiveData(Boolean.TRUE);
        this.submitEnabled = submitEnabledData;
        Data data = Data.INSTANCE;
        emailData.p(data.getName2());
        String storedPhone = data.getPhone2();
        // A missing stored phone passes null, not an empty string, to phoneData.
        phoneData.p(storedPhone != null ? StringsKt.v0(storedPhone, "+1") : null);
        errorMessageData.p("");
        validate();
    }

    public final MutableLiveData getErrorMessage() {
        return this.errorMessage;
    }

    public final MutableLiveData getEmail() {
        return this.email;
    }

    public final MutableLiveData getPhone() {
        return this.phone;
    }

    public final MutableLiveData getSubmitEnabled() {
        return this.submitEnabled;
    }

    public final void submit() {
        OrderManager orderManager = OrderManager.INSTANCE;
        String emailValue = (String) this.email.f();
        // A null email or phone becomes an empty string, so setCustomerName never gets null.
        if (emailValue == null) {
            emailValue = "";
        }
        String phoneValue = (String) this.phone.f();
        if (phoneValue == null) {
            phoneValue = "";
        }
        orderManager.setCustomerName(emailValue, phoneValue);
        String messageValue = (String) this.errorMessage.f();
        if (messageValue != null && messageValue.length() > 0) {
            String currentMessage = (String) this.errorMessage.f();
            orderManager.setOrderNotes(currentMessage != null ? currentMessage : "");
        }
    }

    public final void validate() {
        MutableLiveData liveData = this.submitEnabled;
        boolean enabled = false;
        String emailValue = (String) this.email.f();
        // Submit is enabled only when email and phone are both non-empty and the phone is short
        // enough.
        if (emailValue != null && emailValue.length() > 0) {
            String phoneValue = (String) this.phone.f();
            if (phoneValue != null && phoneValue.length() > 0) {
                String currentPhone = (String) this.phone.f();
                // Phone length must be at most 10: "5551234567" (10 characters) passes, while
                // "+15551234567" (12) leaves enabled false.
                if ((currentPhone != null ? currentPhone.length() : 0) <= 10) {
                    enabled = true;
                }
            }
        }
        liveData.p(Boolean.valueOf(enabled));
    }
}
