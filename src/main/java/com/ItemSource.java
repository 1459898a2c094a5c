/*
 * A component that also exposes a convertible list of components as its source.
 */
package com;

public interface ItemSource extends Component {
    JsonConvertibleList<Component> getSource();
}
