// Speed library stand-in: the accelerator's step, top speed and notice.
package com.lqua.speedlib.style;

public interface CustomSpeedInterface {

    float stepping();

    int maxSpeed();

    String notice();
}
