package com.board.newvideoedit15.utils;

import com.board.newvideoedit15.widget.brush.EditAction;

import java.util.ArrayList;

/**
 * Keeps undo and redo stacks of EditAction; the end of each list is the top of its stack.
 */
public class HistoryManager {


    private static HistoryManager instance = null;


    public static HistoryManager getInstance(){
        if (null == instance) {
            synchronized (HistoryManager.class) {
                if (null == instance) {
                    instance = new HistoryManager();
                }
            }
        }
        return instance;
    }
    /**
     * Both stacks stay null until initStacks or reset runs; push, undo and redo need them set.
     * release empties them but keeps them, as the doodle overlay shares them with the board.
     */
    private ArrayList<EditAction> undoStack;
    private ArrayList<EditAction> redoStack;

    private boolean redoPending = false;

    private HistoryManager() {
    }

    public void push(EditAction action){
        // a new action after an undo or redo discards the redo history
        if (redoPending) {
            redoStack.clear();
            redoPending = false;
        }
        undoStack.add(action);
    }

    /**
     * Unlike initStacks, this also clears the pending flag, so the next push does not clear the
     * fresh redo stack.
     */
    public void reset(){
        initStacks();
        redoPending = false;
    }

    public void initStacks(){
        undoStack = new ArrayList<>();
        redoStack = new ArrayList<>();
    }

    /**
     * Returns the live list, not a copy, so callers see and affect later changes.
     */
    public ArrayList<EditAction> getUndoStack(){
        return undoStack;
    }

    public void undo(){
        // Undo on an empty history does nothing.
        if (undoStack.size() == 0) return;
        EditAction action = undoStack.get(undoStack.size() - 1);
        redoStack.add(action);
        undoStack.remove(undoStack.size() - 1);
        // Marks that the redo stack holds entries a new push must discard.
        redoPending = true;
    }

    public void release(){
        if (undoStack != null) {
            undoStack.clear();
        }

        if (redoStack != null) {
            redoStack.clear();
        }
    }

    public void redo(){
        if (redoStack.size() == 0) return;
        EditAction action = redoStack.get(redoStack.size() - 1);
        undoStack.add(action);
        redoStack.remove(redoStack.size() - 1);
        // The flag stays set after redo so a following push still drops the remaining redo
        // entries.
        redoPending = true;
    }

}
