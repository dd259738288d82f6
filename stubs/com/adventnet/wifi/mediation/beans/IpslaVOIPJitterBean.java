/* Stand-in for the mediation layer's IPSLA VoIP jitter operation: a UDP echo with ports, codec and advantage factor. */
package com.adventnet.wifi.mediation.beans;

public class IpslaVOIPJitterBean extends IpslaUDPEchoBean {

    public void setSourcePort(int port) {
        set("sourcePort", Integer.valueOf(port));
    }

    public void setTargetPort(int port) {
        set("targetPort", Integer.valueOf(port));
    }

    /** The simulated codec: 1 G.711 mu-law, 2 G.711 A-law, 3 G.729A. */
    public void setVOIPCodecType(int codec) {
        if (codec < 1 || codec > 3) {
            throw new IllegalArgumentException("Unknown VoIP codec " + codec);
        }
        set("codecType", Integer.valueOf(codec));
    }

    /** The ICPIF advantage factor (0-20). */
    public void setICPIFAdvantageFactor(int factor) {
        if (factor < 0 || factor > 20) {
            throw new IllegalArgumentException("ICPIF advantage factor out of range: " + factor);
        }
        set("advantageFactor", Integer.valueOf(factor));
    }
}
