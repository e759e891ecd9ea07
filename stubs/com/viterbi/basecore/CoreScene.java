// Stand-in for the ad and consent SDK facade (com.viterbi.basecore): the places where the SDK may show something.
package com.viterbi.basecore;

public enum CoreScene {
    DEFAULT
}
