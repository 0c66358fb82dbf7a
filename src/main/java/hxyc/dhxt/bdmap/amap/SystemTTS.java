/*
 * Wraps Android's TextToSpeech behind the TTS interface. init creates the engine and sets Chinese
 * once it reports ready. playText queues text under one fixed utterance id, and the progress
 * listener turns each finish or error into one onCompleted call on the current callback. init must
 * run before the other methods, which all use the engine it creates.
 */
package hxyc.dhxt.bdmap.amap;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

/**
 * Speaks through the system's TextToSpeech engine; the callback hears TextToSpeech.SUCCESS when an
 * utterance ends, TextToSpeech.ERROR when it fails.
 */
public class SystemTTS implements TTS {
    private static final String UTTERANCE_ID = "navigation";
    private final Context context;
    private TextToSpeech textToSpeech;
    /**
     * May stay null; completed then reports to no one.
     */
    private ICallBack callBack;

    public SystemTTS(Context context) {
        this.context = context;
    }

    @Override
    public void init() {
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // The language can only be set in this callback, once the engine reports it is
                    // ready.
                    textToSpeech.setLanguage(Locale.CHINA);
                }
            }
        });
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                completed(TextToSpeech.SUCCESS);
            }

            @Override
            public void onError(String utteranceId) {
                completed(TextToSpeech.ERROR);
            }
        });
    }

    private void completed(int result) {
        if (callBack != null) {
            callBack.onCompleted(result);
        }
    }

    @Override
    public void playText(String strText) {
        // QUEUE_ADD appends to what is already queued instead of cutting it off, so consecutive
        // prompts are spoken in order.
        textToSpeech.speak(strText, TextToSpeech.QUEUE_ADD, null, UTTERANCE_ID);
    }

    @Override
    public void stopSpeak() {
        textToSpeech.stop();
    }

    @Override
    public void destroy() {
        textToSpeech.shutdown();
    }

    @Override
    public void setCallback(ICallBack ttsCallback) {
        callBack = ttsCallback;
    }

    @Override
    public boolean isPlaying() {
        return textToSpeech.isSpeaking();
    }
}
