/*
 * Declares three string options by key: class_name and label are marked required, while parameter
 * is optional and starts as null.
 */
package com;

public final class ParamDescriptor extends OptionBinder {

  @Option(
      name = "class_name",
      required = true
  )
  public String className;

  @Option(
      name = "label",
      required = true
  )
  public String label;

  @Option(
      name = "parameter",
      required = false
  )
  public String parameter = null;
}
