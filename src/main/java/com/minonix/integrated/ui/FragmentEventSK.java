/*
 * Requires the host to implement OnEventListener, keeps the host as onEventlistener for subclasses
 * to send events through, and serves the attach context from getContext. The Context overload of
 * onAttach checks the host on every API level; the Activity overload repeats the check only below
 * API 23.
 */
package com.minonix.integrated.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.trello.rxlifecycle4.components.support.RxFragment;

public class FragmentEventSK extends RxFragment {

    @Override
    public Context getContext() {
        // Returns the context saved by onAttach(Context): null before the first attach, and
        // nothing here clears it on detach.
        return mContext;
    }

    private Context mContext;

    protected OnEventListener onEventlistener = null;

    public interface OnEventListener {
        abstract void onEvent(int eventID, Bundle args, Object sender);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && activity != null) {
            if (!(activity instanceof OnEventListener)) {
                throw new ClassCastException(activity + "must implement " + OnEventListener.class);
            }
            try {
                onEventlistener = (OnEventListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + "must implement " + OnEventListener.class);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        this.mContext = context;
        if (context instanceof OnEventListener) {
            this.onEventlistener = (OnEventListener) context;
        } else {
            // The throw comes before super.onAttach, so a host without the interface never
            // finishes attaching.
            throw new RuntimeException(context.toString()
                    + " must implement OnEventListener");
        }
        super.onAttach(context);
    }
}
