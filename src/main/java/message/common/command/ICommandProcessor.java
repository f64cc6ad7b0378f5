/*
 * Declares a callback that is handed Command objects.
 */
package message.common.command;

import message.common.data.Command;

public interface ICommandProcessor {
    void onCommandReceive(Command command);
}
