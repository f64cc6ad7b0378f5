/*
 * Common base that gives each data type a string type tag through _getType.
 */
package message.common.data;

public abstract class MessengersData {
    public abstract String _getType();
}
