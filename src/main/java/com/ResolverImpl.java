package com;

/** A {@link Resolver} whose cursors record nothing. */
class ResolverImpl implements Resolver {
    @Override
    public Cursor2 resolve(Messages.Payload payload) {
        return new ElementFactory();
    }
}
