/*
 * Unit of work run against a coordinator, carrying a settable input and producing an output.
 */
package com.library.app.state.core.ops;

import com.library.app.state.core.Coordinator;

public interface Operation<Input, Output, C extends Coordinator> {

    Output run(C coordinator);

    Input getInput();

    void setInput(Input input);

}
