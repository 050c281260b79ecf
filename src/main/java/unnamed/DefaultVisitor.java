/*
 * Visitor base that routes every node kind to one of two sinks. Type, renderable and call nodes go
 * to the abstract visitDefault. Module, member, array, slice, literal, unary and binary nodes go
 * to visitNode, which returns null unless a subclass overrides it. Conditional nodes pass through
 * visitFallback, which then calls visitNode, so a subclass can intercept them at either level.
 */
package unnamed;

public abstract class DefaultVisitor implements Visitor {

    public Object visitNode(BaseNode node, Object data) {
        return null;
    }

    @Override
    public abstract Object visitDefault(Node node, Object data);

    @Override
    public Object visitModule(ModuleDescriptor node, Object data) {
        return this.visitNode(node, data);
    }

    @Override
    public Object visitType(TypeNode node, Object data) {
        return this.visitDefault(node, data);
    }

    @Override
    public Object visitRenderable(Renderable2 node, Object data) {
        return this.visitDefault(node, data);
    }

    @Override
    public Object visitCall(CallNode node, Object data) {
        return this.visitDefault(node, data);
    }

    @Override
    public Object visitMember(MemberNode node, Object data) {
        return this.visitNode(node, data);
    }

    @Override
    public Object visitArray(ArrayNode node, Object data) {
        return this.visitNode(node, data);
    }

    @Override
    public Object visitSlice(SliceNode node, Object data) {
        return this.visitNode(node, data);
    }

    @Override
    public Object visitLiteral(LiteralNode node, Object data) {
        return visitNode(node, data);
    }

    @Override
    public Object visitUnary(UnaryNode node, Object data) {
        return this.visitNode(node, data);
    }

    @Override
    public Object visitBinary(BinaryNode node, Object data) {
        return this.visitNode(node, data);
    }

    @Override
    public Object visitConditional(ConditionalNode node, Object data) {
        // Conditional nodes are routed through visitFallback rather than straight to visitNode, so
        // overriding visitFallback also changes how they are handled.
        return this.visitFallback(node, data);
    }

    public Object visitFallback(FallbackNode node, Object data) {
        return this.visitNode(node, data);
    }
}
