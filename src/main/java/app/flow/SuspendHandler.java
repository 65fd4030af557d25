/*
 * Declares a handler whose handle call takes a Context exposing an ImageRequest and
 * AddressesUiState, plus a Continuation.
 */
package app.flow;

import app.image.ImageRequest;

import app.ui.AddressesUiState;

import kotlin.coroutines.Continuation;

public interface SuspendHandler {
    Object handle(Context action, Continuation action2);

    public interface Context {
        ImageRequest getSession();

        AddressesUiState getRequest();
    }
}
