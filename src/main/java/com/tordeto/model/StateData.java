package com.tordeto.model;

import java.util.List;

/**
 * The state list for the address screens (booking/getAllState).
 */
public class StateData {

    private List<State> state;

    public List<State> getState() {
        return state;
    }

    public void setState(List<State> state) {
        this.state = state;
    }

    public static class State {
        private String stateId;
        private String state;

        public String getStateId() {
            return stateId;
        }

        public void setStateId(String stateId) {
            this.stateId = stateId;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
