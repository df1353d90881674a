/*
 * Adapts an AndroidX AccessibilityNodeProviderCompat to the platform AccessibilityNodeProvider, so
 * the framework can query a tree built with the compat API. Each compat node it returns is
 * unwrapped to the platform AccessibilityNodeInfo it holds. A null from the compat provider is
 * passed on as null, and performAction is forwarded unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import java.util.ArrayList;
import java.util.List;

public class WrappedNodeProvider extends AccessibilityNodeProvider {
    public final AccessibilityNodeProviderCompat tree;

    public WrappedNodeProvider(AccessibilityNodeProviderCompat nodeTreeProvider) {
        this.tree = nodeTreeProvider;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // No node for this virtual view id yields null instead of unwrapping a null reference.
        AccessibilityNodeInfoCompat node = this.tree.createAccessibilityNodeInfo(virtualViewId);
        if (node == null) {
            return null;
        }
        return node.unwrap();
    }

    @Override
    public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String query, int virtualViewId) {
        // A null list is returned as null. An empty list gives an empty list, since the loop below
        // never runs.
        List<AccessibilityNodeInfoCompat> nodes = this.tree.findAccessibilityNodeInfosByText(query, virtualViewId);
        if (nodes == null) {
            return null;
        }
        // Builds a new list with one unwrapped node per compat node, in the same order.
        ArrayList arrayList = new ArrayList();
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(nodes.get(i).unwrap());
        }
        return arrayList;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.tree.performAction(virtualViewId, action, arguments);
    }
}
