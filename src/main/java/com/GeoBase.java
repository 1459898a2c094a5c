package com;

public abstract class GeoBase {}
