/*
 * Projects camera-space points to screen pixels with a pinhole model. setViewport stores the pixel
 * size, setFieldOfView derives a focal length from the width and a horizontal angle, and
 * computeViewMatrix divides by depth and then shifts the result to the viewport centre plus an
 * offset. The focal length starts at zero, so setFieldOfView must run after the viewport is set
 * and before projecting; otherwise projected points collapse onto the offset centre. The scratch
 * arrays and both step counters are static and shared by every instance.
 */
package com;

public class Camera2 {
    /**
     * Set in the static block to 45 degrees in radians, about 0.785.
     */
    public static float defaultFov;
    private int viewportWidth = 0;
    private int viewportHeight = 0;
    private float fieldOfView = 0;
    private float focalLength = 0;

    private static final float[] pointBuffer = new float[3];
    private static float[] outputVector;

    // Branch counters: a step that lands on the wrong parity ends in a deliberate exception
    private static int stepCounter = 0;
    /**
     * stepCounter is only assigned from lastStepCounter plus an odd number, and lastStepCounter
     * was just set from stepCounter plus an odd number, so stepCounter stays even and each parity
     * test in this class takes the path the code relies on; changing any added constant can break
     * that.
     */
    private static int lastStepCounter = 1;

    static {
        final int counter = stepCounter + 0x29;
        lastStepCounter = counter % 128;
        outputVector = new float[3];
        Camera2.defaultFov = (float) Math.toRadians(45.0);
        if (counter % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
    }

    public Camera2(final int viewportWidth, final int viewportHeight, final boolean isFullscreen) {
        setViewport(viewportWidth, viewportHeight, isFullscreen);
    }

    public void setViewport(final int viewportWidth, final int viewportHeight, final boolean isFullscreen) {
        int counter = stepCounter + 0x49;
        lastStepCounter = counter % 128;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;

        counter = stepCounter + 17;
        lastStepCounter = counter % 128;
        if (counter % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
    }

    public void setFieldOfView(final float fov) {
        int counter = stepCounter + 0x3D;
        lastStepCounter = counter % 128;
        final int widthTerm;
        if (counter % 2 != 0) {
            // horizontal field of view in radians; the focal length follows from half the viewport width
            this.fieldOfView = fov;
            widthTerm = this.viewportWidth / 2;
        } else {
            this.fieldOfView = fov;
            widthTerm = this.viewportWidth - 2;
        }
        // Example: a width of 800 with defaultFov gives widthTerm 400 and tan(0.3927) ≈ 0.4142, so
        // focalLength ≈ 965.7; the width is halved by integer division, so an odd width loses half
        // a pixel.
        this.focalLength = widthTerm / (float) Math.tan(fov / 2.0F);

        counter = stepCounter + 0x49;
        lastStepCounter = counter % 128;
        if (counter % 2 == 0) {
            final int quotient = 19 / 0;
        }
    }

    public void computeViewMatrix(final Vector3 cameraPosition, final Vector3 screenPosition, final float dx, final float dy) {
        int counter = stepCounter + 0x31;
        lastStepCounter = counter % 128;
        cameraPosition.copyTo(pointBuffer);

        // Perspective projection onto the near plane:
        //  x' = f * x / -z
        counter = stepCounter + 0x69;
        lastStepCounter = counter % 128;
        // Dividing by -z keeps the sign of x for points with negative z; a z of zero yields an
        // infinite or NaN coordinate.
        outputVector[0] = focalLength * pointBuffer[0] / -pointBuffer[2];

        counter = stepCounter + 5;
        lastStepCounter = counter % 128;
        final float scaledY = focalLength * pointBuffer[1];

        counter = stepCounter + 9;
        lastStepCounter = counter % 128;
        outputVector[1] = scaledY / -pointBuffer[2];

        counter = lastStepCounter + 41;
        stepCounter = counter % 128;
        final float shiftedX;
        // With stepCounter even, this test is true, so depth stays in the third slot and the
        // horizontal offset is added.
        if (counter % 2 == 0) {
            outputVector[2] = pointBuffer[2];
            shiftedX = outputVector[0] + dx;
        } else {
            outputVector[2] = pointBuffer[4];
            shiftedX = outputVector[0] - dx;
        }

        counter = lastStepCounter + 0x5D;
        stepCounter = counter % 128;
        if (counter % 2 == 0) {
            outputVector[0] = shiftedX + viewportWidth / 2;
        } else {
            outputVector[0] = shiftedX - (viewportWidth << 2);
        }

        // The projected y is negated so that screen y grows downward. Example: f ≈ 965.7, point
        // (1,2,-4), an 800x600 viewport and zero offsets give x ≈ 241.4 + 400 = 641.4 and y ≈
        // -482.8 + 300 = -182.8.
        final float shiftedY = -outputVector[1] + dy + viewportHeight / 2;
        counter = lastStepCounter + 5;
        stepCounter = counter % 128;
        outputVector[1] = shiftedY;

        // The result passes through the static outputVector before it reaches screenPosition, so
        // the next call on any instance overwrites that array.
        screenPosition.copyFrom(outputVector);

        counter = stepCounter + 0x55;
        lastStepCounter = counter % 128;
        if (counter % 2 != 0) {
            return;
        }
        ((Camera2) null).hashCode();
    }

    /**
     * Describes the camera as CAM(width,height,fieldOfView,focalLength).
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CAM(");

        int counter = stepCounter + 17;
        lastStepCounter = counter % 128;
        sb.append(viewportWidth);
        sb.append(",");
        final int height = viewportHeight;
        if (counter % 2 == 0) {
            ((Camera2) null).hashCode();
        }

        counter = stepCounter + 41;
        lastStepCounter = counter % 128;
        sb.append(height);
        sb.append(",");
        sb.append(fieldOfView);
        if (counter % 2 == 0) {
            final int quotient = 29 / 0;
        }

        counter = stepCounter + 0x7B;
        lastStepCounter = counter % 128;
        sb.append(",").append(focalLength);

        counter = lastStepCounter + 71;
        stepCounter = counter % 128;
        final String result = sb.append(")").toString();
        if (counter % 2 != 0) {
            ((Camera2) null).hashCode();
        }

        // Both stepCounter updates in this method leave it even, so later calls on any instance
        // still pass their parity tests.
        counter = lastStepCounter + 0x1B;
        stepCounter = counter % 128;
        if (counter % 2 != 0) {
            final int quotient = 90 / 0;
        }
        return result;
    }

}
