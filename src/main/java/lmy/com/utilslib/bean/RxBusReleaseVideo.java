/*
 * Carries a recorded video's file path and cover image path as public fields, set in the
 * constructor.
 */
package lmy.com.utilslib.bean;

/**
 * 录好的视频及其封面图，由录像页发到 RxBus
 */
public class RxBusReleaseVideo {
    public String fileVideoPath;
    public String pathImage;

    public RxBusReleaseVideo(String fileVideoPath, String pathImage) {
        this.fileVideoPath = fileVideoPath;
        this.pathImage = pathImage;
    }
}
