package com;

/** A {@link Host} that records nothing. */
class ScanProducerImpl implements Host {
    @Override
    public TranslatorList getPrimary() {
        return new EmptyList();
    }

    @Override
    public void setCallback(Messages.Payload payload) {
    }

    @Override
    public Registry getRegistry() {
        return new EventSourceAdapter();
    }

    @Override
    public TranslatorList getSecondary() {
        return new EmptyList();
    }

    @Override
    public Registry getDefaultRegistry() {
        return new EventSourceAdapter();
    }

    @Override
    public TranslatorList getTertiary() {
        return new EmptyList();
    }

    @Override
    public TranslatorList getQuaternary() {
        return new EmptyList();
    }

    private static final class EmptyList implements TranslatorList {
    }
}
