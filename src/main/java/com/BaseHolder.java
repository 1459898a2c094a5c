package com;

/** Base of holders of a shared instance such as {@link SingletonHolder}. */
public class BaseHolder {
}
