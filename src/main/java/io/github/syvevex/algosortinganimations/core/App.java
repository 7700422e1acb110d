/*
 * Application subclass that owns one StateHolder for the whole process.
 */
package io.github.syvevex.algosortinganimations.core;

import android.app.Application;

import state.StateHolder;

public final class App extends Application {

    public final StateHolder stateHolder = new StateHolder();
}
