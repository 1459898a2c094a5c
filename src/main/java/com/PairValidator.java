/*
 * Service stub that forwards pair checks and callback registration to the SecurityCallback given
 * at construction. Both calls also pass the Placeholder given at construction. validate returns
 * what verifyPackage reports for the two strings. registerCallback wraps the RemoteService4 in a
 * ResourceBinder before handing it to reportResult.
 */
package com;

@Keep
public final class PairValidator extends IRemoteService3.ServiceStub {

    // Counters that decide when the opaque checks below fail.
    private static int phaseState = 1;
    private static int phaseCache;

    /**
     * Both fields are final and are set only by the constructor, so each call on one instance uses
     * the same matcher and operand.
     */
    private final SecurityCallback matcher;
    private final Placeholder operand;

    public PairValidator(SecurityCallback matcher, Placeholder operand) {
        this.matcher = matcher;
        this.operand = operand;
    }

    @Override
    public boolean validate(String firstPart, String secondPart) {
        int state = phaseState + 29;
        phaseCache = state % 128;
        boolean verifyPackage = matcher.verifyPackage(operand, firstPart, secondPart);
        int nextState = phaseCache + 1;
        phaseState = nextState % 128;
        if (nextState % 2 == 0) {
            int unused = 95 / 0;
        }
        return verifyPackage;
    }

    @Override
    public void registerCallback(RemoteService4 callback) {
        phaseCache = (phaseState + 23) % 128;
        // The raw callback is not passed through; reportResult receives it wrapped in a
        // ResourceBinder.
        this.matcher.reportResult(this.operand, new ResourceBinder(callback));
        phaseCache = (phaseState + 65) % 128;
    }
}
