package com;

/**
 * Lets an implementer hand out a Registry and a Session2 together.
 */
interface ContentSource
{
    Registry getRouter();

    Session2 getPresenter();
}
