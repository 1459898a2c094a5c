package com;

/** A mediation network's adapter; names the class of its extras. */
@Deprecated
public interface MediationAdapter<ADDITIONAL_PARAMETERS extends MapOptionsMarker, SERVER_PARAMETERS extends OptionBinder> {
    void destroy();

    Class<ADDITIONAL_PARAMETERS> getAdditionalParametersClass();

    Class<SERVER_PARAMETERS> getServerParametersType();
}
