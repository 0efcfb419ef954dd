/*
 * Plays a short tone through the media stream when a scan succeeds. playBeep starts false, so
 * setPlayBeep(true) must be called before updatePrefs. updatePrefs builds the ToneGenerator only
 * when beeping is on and the ringer is normal. playBeepSoundAndVibrate then sounds it, and close
 * releases it. The ringer is checked only in updatePrefs, so a change of mode takes effect at its
 * next call.
 */
package com.minonix.integrated.ui.zxing;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * 扫码成功的提示音
 * updatePrefs() 准备提示音（onResume），close() 释放（onPause）；手机处于静音或震动模式时不响。
 * 震动由扫码页面自己处理（MyBGAQRCodeActivity.vibrate）。
 */
public final class BeepManager {
    /**
     * ToneGenerator volume, on its 0 to 100 scale.
     */
    private static final int BEEP_VOLUME = 80;
    private static final int BEEP_DURATION_MS = 150;

    private final Activity activity;
    private ToneGenerator toneGenerator;
    private boolean playBeep;

    public BeepManager(Activity activity) {
        this.activity = activity;
        // 扫码页面的音量键调节媒体音量，即提示音的音量
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public synchronized void updatePrefs() {
        // Releasing first means repeated calls never hold two generators at once.
        close();
        if (playBeep && isRingerNormal()) {
            try {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, BEEP_VOLUME);
            } catch (RuntimeException e) {
                // 音频资源不可用时不响
                toneGenerator = null;
            }
        }
    }

    public synchronized void playBeepSoundAndVibrate() {
        if (toneGenerator != null) {
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_DURATION_MS);
        }
    }

    public synchronized void close() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }

    private boolean isRingerNormal() {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }
}
