/*
 * Stand-in for vivo's ad SDK, which no registry serves: the parameters of an ad request, built
 * with a Builder and read back by the ad that loads them.
 */
package com.vivo.mobilead.unified.base;

public class AdParams {
    private final String positionId;
    private int videoPolicy, nativeExpressWidth, nativeExpressHeight;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getNativeExpressWidth() {
        return nativeExpressWidth;
    }

    public int getNativeExpressHeight() {
        return nativeExpressHeight;
    }

    public static class Builder {
        private final AdParams adParams;

        public Builder(String positionId) {
            adParams = new AdParams(positionId);
        }

        public Builder setVideoPolicy(int videoPolicy) {
            adParams.videoPolicy = videoPolicy;
            return this;
        }

        public Builder setNativeExpressWidth(int width) {
            adParams.nativeExpressWidth = width;
            return this;
        }

        public Builder setNativeExpressHegiht(int height) {
            adParams.nativeExpressHeight = height;
            return this;
        }

        public AdParams build() {
            return adParams;
        }
    }
}
