/*
 * Contract for a speech player: initialize it, speak text, stop, release it, register a completion
 * callback and check playback.
 */
package hxyc.dhxt.bdmap.amap;

/**
 * Describe: 语音播放接口
 */
@SuppressWarnings("ALL")
public interface TTS {

    public void init();

    public void playText(String strText);

    /**
     * 停止播放
     */
    void stopSpeak();

    void destroy();

    void setCallback(ICallBack ttsCallback);

    /**
     * 如果当前正在播放语音，返回 true
     * <p>
     */
    boolean isPlaying();
}
