package com;

public class WrapperException extends Exception {}
