/*
 * Gives the speed library fixed values: a step of 0.5, a maximum of 50 and a notice string.
 */
package com.quicksdk.apiadapter.you95.channel;

import com.lqua.speedlib.style.CustomSpeedInterface;

//加速器的精度、最高值与提示文本
public class SpeedConfig implements CustomSpeedInterface {

    /**
     * 步进，加速精度
     */
    @Override
    public float stepping() {
        return 0.5F;
    }

    /**
     * 最高加速值
     */
    @Override
    public int maxSpeed() {
        return 50;
    }

    /**
     * 提示文本
     */
    @Override
    public String notice() {
        return "部分游戏使用加速器会封号卡顿闪退没有加速效果，请酌情使用";
    }
}
