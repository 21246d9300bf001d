/*
 * Solver variable that tracks which row clients reference it. addClient and removeClient keep a
 * compact list with no duplicates. setConstant and updateClients push a change to every listed
 * client and then empty the list, and reset returns the object to a blank state so it can be
 * reused.
 */
package solver;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public float constant;
    public final float[] coefficients = new float[9];
    /**
     * Only the first clientCount slots are live; the array starts at 16 slots and doubles when
     * full.
     */
    public RowClient[] clients = new RowClient[16];
    public int clientCount;
    public boolean active;
    public int pivotIndex = -1;
    public int sortKey = -1;
    public int type;
    public int touchCount = 0;
    public final float[] scratchCoefficients = new float[9];
    public boolean updated = false;
    public int useCount = 0;

    public SolverVariable(int t) {
        type = t;
    }

    public final void addClient(RowClient client) {
        // Clients are compared by identity, so adding one that is already present does nothing.
        for (int i = 0; i < clientCount; i++) {
            if (clients[i] == client) {
                return;
            }
        }
        if (clientCount >= clients.length) {
            clients = Arrays.copyOf(clients, clients.length * 2);
        }
        clients[clientCount] = client;
        clientCount += 1;
    }

    public final void removeClient(RowClient client) {
        for (int i = 0; i < clientCount; i++) {
            if (clients[i] == client) {
                // Shifting later entries left keeps the live clients contiguous and in insertion
                // order.
                for (int j = i; j < clientCount - 1; j++) {
                    clients[j] = clients[j + 1];
                }
                clientCount--;
                return;
            }
        }
    }

    public final void reset() {
        type = 5;
        useCount = 0;
        sortKey = -1;
        pivotIndex = -1;
        constant = 0;
        updated = false;
        for (int i = 0; i < clientCount; i++) {
            clients[i] = null;
        }
        clientCount = 0;
        touchCount = 0;
        active = false;
        Arrays.fill(scratchCoefficients, 0.0f);
    }

    @Override
    public final int compareTo(Object obj) {
        SolverVariable solverVariable = (SolverVariable) obj;
        // Orders by ascending sortKey; for example, keys 3 and 7 give -4, so 3 comes first.
        return this.sortKey - solverVariable.sortKey;
    }

    public final void setConstant(SystemContext tracker, float value) {
        this.constant = value;
        updated = true;
        int number = clientCount;
        pivotIndex = -1;
        // Each client receives setVariable with this variable. The list is then emptied, so a
        // later change reaches no client until clients register again.
        for (int i = 0; i < number; i++) {
            clients[i].setVariable(tracker, this, false);
        }
        clientCount = 0;
    }

    public final void updateClients(SystemContext tracker, RowClient from) {
        int number = clientCount;
        for (int i = 0; i < number; i++) {
            clients[i].updateVariable(tracker, from, false);
        }
        clientCount = 0;
    }

    @Override
    public final String toString() {
        // Prints only sortKey, so a variable whose key was never assigned shows -1.
        return "" + this.sortKey;
    }
}
