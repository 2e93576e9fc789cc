/*
 * Holds one set of colour-appearance viewing parameters as public final floats and builds a shared
 * DEFAULT instance once, when the class loads. The static initializer starts from the D65 white
 * point and a mid-gray adapting field taken from AppUtils. It maps the white through the
 * XYZ_TO_CAM16RGB matrix, then derives the degree of adaptation, the per-channel discounts, the
 * luminance adaptation, the background terms and the white's achromatic response, each step
 * feeding later ones. The constructor only stores its ten arguments, so callers must pass values
 * that are already derived, in its argument order.
 */
package app.core.tasks;

import app.utils.AppUtils;

public final class CamViewingConditions {

    /**
     * Linear mid-gray divided by the white's Y in DEFAULT; baseLightness and brightnessInduction
     * are both derived from it.
     */
    public final float backgroundRatio;

    public final float baseLightness;

    /**
     * Assigned exactly once, at the end of the static block, so every reader after class loading
     * gets the same instance.
     */
    public static final CamViewingConditions DEFAULT;

    public final float surroundFactor;

    public final float inductionFactor;

    /**
     * Red, green and blue factors in that order; the constructor keeps the caller's array
     * reference rather than a copy.
     */
    public final float[] rgbDiscount;

    public final float luminanceAdaptation;

    /**
     * Fourth root of luminanceAdaptation in DEFAULT.
     */
    public final float adaptationFactorRoot;

    public final float achromaticResponse;

    public final float brightnessInduction;

    public final float chromaInduction;

    // Precomputed viewing conditions for the default white point and a mid-gray background.
    static {
        float[] whitePoint= AppUtils.WHITE_POINT_D65;
        // 63.66... is 200 / pi
        float adaptingLuminance= (float)(AppUtils.getLinearMidGray()*63.66197723675813/100.0);
        float[][] rgbToLms = AppUtils.XYZ_TO_CAM16RGB;
        // Each channel is the dot product of one matrix row with the white point; these three
        // white responses feed both the discounts and the achromatic response below.
        float rW=whitePoint[0]*rgbToLms[0][0]+whitePoint[1]*rgbToLms[0][1]+whitePoint[2]*rgbToLms[0][2];
        float gW=whitePoint[0]*rgbToLms[1][0]+whitePoint[1]*rgbToLms[1][1]+whitePoint[2]*rgbToLms[1][2];
        float bW=whitePoint[0]*rgbToLms[2][0]+whitePoint[1]*rgbToLms[2][1]+whitePoint[2]*rgbToLms[2][2];
        // Surround is fixed at 1 here, so c is always 0.69 and the else branch never runs.
        float surround=1;
        float c;
        if (surround>= (float) 0.9)
            c= 0.69F;
        else c= 0.655F;
        // For any adapting luminance L of zero or more, the exponent is at most -42/92, so exp is
        // at most about 0.63 and d lies between about 0.82 and 1; the clamp below only matters for
        // negative L.
        float d= (float) (surround*(1-((float)(1/3.6)* (float) Math.exp((-adaptingLuminance- (float) 42)/92))));
        float discountingFactor;
        if (d>1) discountingFactor= (float) 1;
        else if (d<0) discountingFactor=0;
        else discountingFactor= d;
        // Blends 100 over the white channel with 1 by d: d = 1 gives 100/rW, and d = 0 leaves the
        // channel unscaled at 1.
        float rgbDiscountA= (float) (((100/rW)*discountingFactor)+1-discountingFactor);
        float gDiscount= (float) (((100/gW)*discountingFactor)+1-discountingFactor);
        float bDiscount= (float) (((100/bW)*discountingFactor)+1-discountingFactor);
        float[] rgbDiscount = new float[] {rgbDiscountA, gDiscount, bDiscount};
        // With L = 0, k is 1 and the result below is 0; as L grows, k shrinks and the cube-root
        // term dominates.
        float k = 1/((5*adaptingLuminance)+1);
        float kPow4 = k * k * k * k;
        float luminanceAdaptation= (float) ((0.1F* (1-kPow4)* (1-kPow4)*
                (float) Math.cbrt(adaptingLuminance*5.0))+(kPow4*adaptingLuminance));
        float backgroundRatio = AppUtils.getLinearMidGray() / whitePoint[1];
        float baseLightness = (float) ((float) Math.sqrt(backgroundRatio) + (float) 1.48);
        float brightnessInduction= (float) 0.725/ (float) Math.pow(backgroundRatio, 0.2);
        float adaptationFactor42;
        // Each adapted channel is raised to 0.42; the array below squeezes each value x into
        // 400x/(x+27.13), which rises from 0 toward 400.
        adaptationFactor42 = (float) Math.pow((rgbDiscount[0] * luminanceAdaptation * rW / 100.0), 0.42);
        float adaptationFactor43;
        adaptationFactor43 = (float) Math.pow((rgbDiscount[1] * luminanceAdaptation * gW / 100.0), 0.42);
        float blueAdaptationFactor204;
        blueAdaptationFactor204 = (float) Math.pow((rgbDiscount[2] * luminanceAdaptation * bW / 100.0), 0.42);
        float[] rgbPrimeArray = new float[] {
                (400.0F * adaptationFactor42) / (adaptationFactor42 + 27.13F),
                (400.0F * adaptationFactor43) / (adaptationFactor43 + 27.13F),
                (400.0F * blueAdaptationFactor204) / (blueAdaptationFactor204 + 27.13F)};
        // Red counts twice, green once and blue 0.05, and the sum is scaled by
        // brightnessInduction.
        float achromaticResponse= (((float) 2*rgbPrimeArray[0])+rgbPrimeArray[1]+((float)0.05* rgbPrimeArray[2]))*
                brightnessInduction;;
        float adaptationFactorRoot= (float) Math.pow(luminanceAdaptation,0.25);
        // brightnessInduction is passed twice, filling both brightnessInduction and
        // chromaInduction; c becomes surroundFactor and inductionFactor is 1.
        DEFAULT=new CamViewingConditions(backgroundRatio,achromaticResponse,brightnessInduction,
                brightnessInduction, c,1,rgbDiscount,luminanceAdaptation,adaptationFactorRoot, baseLightness);
    }

    public CamViewingConditions(float backgroundRatio, float achromaticResponse, float brightnessInduction,
                                 float chromaInduction, float surroundFactor, float inductionFactor,
                                 float[] rgbDiscount, float luminanceAdaptation, float adaptationFactorRoot,
                                 float baseLightness) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.brightnessInduction = brightnessInduction;
        this.chromaInduction = chromaInduction;
        this.surroundFactor = surroundFactor;
        this.inductionFactor = inductionFactor;
        this.rgbDiscount = rgbDiscount;
        this.luminanceAdaptation = luminanceAdaptation;
        this.adaptationFactorRoot = adaptationFactorRoot;
        this.baseLightness = baseLightness;
    }
}
